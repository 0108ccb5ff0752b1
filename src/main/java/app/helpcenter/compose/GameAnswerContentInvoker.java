/*
 * Re-runs one of two row composables with a stored payload and the Composer handed in, returning
 * Unit. Kind 0 casts the payload to GameAnswer and calls GameHelpScreenKt.renderAnswer. Every
 * other kind casts it to ExchangeBean and calls ExchangeRecordItem, so a payload of the other type
 * fails with ClassCastException.
 */
package app.helpcenter.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.dravitro.bean.ExchangeBean;
import com.dravitro.business.activity.helpCenter.game.GameAnswer;

import app.paging.ExchangeRecordComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameAnswerContentInvoker implements Function2 {
    public final int switchKind;
    public final Object payload;
    public final int changedBits;

    /**
     * The flags come first and the kind second; the payload's class must fit the kind chosen here.
     */
    public GameAnswerContentInvoker(int combinedFlags, int switchKind, Object payload) {
        this.switchKind = switchKind;
        this.payload = payload;
        this.changedBits = combinedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.switchKind) {
            case 0: {
                // Both branches OR in bit 0, so stored flags of 0 reach updateChangedFlags as 1.
                int combined = this.changedBits | 1;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(combined);
                GameAnswer answer = (GameAnswer) this.payload;
                GameHelpScreenKt.renderAnswer(answer, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int combined = this.changedBits | 1;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(combined);
                ExchangeBean bean = (ExchangeBean) this.payload;
                ExchangeRecordComposablesKt.ExchangeRecordItem(bean, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
