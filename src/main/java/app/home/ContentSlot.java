/*
 * A restart lambda that redraws either the login content (kind 0) or the invite banner (any other
 * kind) for the captured navigator. It forwards the stored changed flags with their lowest bit
 * set.
 */
package app.home;

import androidx.compose.foundation.lazy.layout.m_2;
import app.invite.InviteComponents;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.navigation.NavHostController;

public final class ContentSlot implements Function2 {
    public final int $$changed;
    public final int $kind;
    public final NavHostController $navigator;

    /**
     * As in ComposableSlot, the first int is the changed flags and the second is the kind.
     */
    public ContentSlot(int i, int i2, NavHostController navController) {
        this.$kind = i2;
        this.$navigator = navController;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                LoginScreenKt.LoginContent(this.$navigator, composer, m_2.f(this.$$changed | 1));
                return Unit.INSTANCE;
            // Every kind other than 0 falls through to the invite banner, so any new kind needs
            // its own case above this one.
            default:
                InviteComponents.showBanner(this.$navigator, composer, m_2.f(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
