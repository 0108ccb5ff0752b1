/*
 * Adapts a Composer and an Integer into a call to one of three screen composables, using the
 * navigation controller, view model and change flags captured at construction. The mode picks the
 * screen: 0 the card screen, 1 the betting screen, and any other value the feedback detail screen.
 * The view model is cast to the type that screen expects, so a mismatched pairing throws
 * ClassCastException when invoked.
 */
package app.callbacks;

import androidx.compose.foundation.lazy.layout.m_2;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;

import baseinfo.BaseInfoVm;
import betting.BettingScreenKt;
import betting.BettingVM;
import feedback2.FeedbackDetailVm;
import feedback2.FeedbackScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardBettingFeedbackScreenRestart implements Function2 {
    public final int mode;
    public final ViewModel content;
    public final androidx.navigation.NavHostController state;
    public final int changed;

    public CardBettingFeedbackScreenRestart(androidx.navigation.NavHostController state, ViewModel content, int changed, int mode) {
        this.mode = mode;
        this.content = content;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.intValue();
                // The flags go through m_2.f with bit 0 set, so changed 6 becomes 7; the Integer
                // argument's value is not otherwise used.
                CardScreenKt.CardScreen(this.state, (BaseInfoVm) this.content, composer, m_2.f(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                // Same flag handling, but this screen takes the flags first and the controller
                // last.
                BettingScreenKt.BettingScreen(m_2.f(this.changed | 1), (BettingVM) this.content, composer, this.state);
                return Unit.INSTANCE;
            default:
                num.getClass();
                FeedbackScreenKt.FeedbackDetailScreen(this.state, (FeedbackDetailVm) this.content, composer, m_2.f(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
