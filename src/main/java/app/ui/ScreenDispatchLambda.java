/*
 * Calls one of five composable functions again, picked by kind, with two stored arguments and the
 * Composer given to invoke. The five are bindTargetState, the game info panel, a titled screen,
 * the account screen and the gesture settings screen. Every branch sets bit 0 on the same
 * changedFlags and converts it with updateChangedFlags before the call. The types of arg1 and arg2
 * depend on kind, and a mismatch shows up as ClassCastException at the cast.
 */
package app.ui;

import app.about3.GestureSettingsScreen;
import app.deposit2.TitleContent;
import gamedetail.GameInfoPanel;
import app.lock.LockStatusVm;
import app.mine.AccountScreenKt;
import app.mine.ui.MemberViewModel;
import app.ui.route.TitledScreenKt;
import com.dravitro.business.sport.bean.GameBean;

public final class ScreenDispatchLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Values 0 to 3 pick their own functions; any other value runs the gesture settings branch.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final int changedFlags;

    /**
     * The parameter order differs from the field order: changedFlags comes first, then kind, then
     * the two arguments.
     */
    public ScreenDispatchLambda(int changedFlags, int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).intValue();
                int newFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // For kind 0, arg1 must be a String and arg2 a b1.a_2.
                b1.a_2 content = (b1.a_2) arg2;
                ComposeHelpersKt.bindTargetState((String) arg1, content, composer, newFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).intValue();
                int newFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                GameInfoPanel.renderInfo((f1.j_2) arg1, (GameBean) arg2, composer, newFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).intValue();
                int newFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Kinds 2, 3 and the default all take a NavHostController as arg1; only the type
                // of the second argument differs.
                TitledScreenKt.showTitledScreen((androidx.navigation.NavHostController) arg1, (TitleContent) arg2, composer, newFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).intValue();
                int newFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AccountScreenKt.AccountScreen((androidx.navigation.NavHostController) arg1, (MemberViewModel) arg2, composer, newFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o2).intValue();
                int newFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                GestureSettingsScreen.renderGestureSettings((androidx.navigation.NavHostController) arg1, (LockStatusVm) arg2, composer, newFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
