/*
 * A restart lambda that redraws one of three composables with the Composer it is handed. The kind
 * code fixed at construction picks the target, and the stored content is cast to that target's
 * parameter type. The integer argument is never used beyond a null check. The saved changed flags
 * are passed on through m_2.f with their lowest bit set.
 */
package app.home;

import androidx.compose.foundation.lazy.layout.m_2;
import app.helpcenter.compose.GameHelpScreenKt;
import app.payment.notice.PaymentNoticeSheet;
import b1.a_2;
import f1.j_2;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.navigation.NavHostController;

public final class ComposableSlot implements Function2 {
    public final Object $content;
    public final int $$changed;
    public final int $kind;

    /**
     * The argument order differs from the field order: the first int is the changed flags and the
     * second is the kind.
     */
    public ComposableSlot(int i, int i2, Object obj) {
        this.$kind = i2;
        this.$content = obj;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Kind 0 expects a j_2, kind 1 a NavHostController, and anything else an a_2; the wrong type throws
        // ClassCastException.
        switch (i) {
            case 0:
                // getClass() here and intValue() below only make a null second argument throw
                // NullPointerException.
                num.getClass();
                HomeVenueKt.CompanyLogo((j_2) this.$content, composer, m_2.f(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                GameHelpScreenKt.GameIntroScreen((NavHostController) this.$content, composer, m_2.f(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                num.getClass();
                PaymentNoticeSheet.NoticeContent((a_2) this.$content, composer, m_2.f(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
