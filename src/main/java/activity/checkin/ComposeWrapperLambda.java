/*
 * Compose content callback that pairs a NavHostController with a view model and renders either the
 * share view (kind 0) or the member content (any other kind). The view model is held as a common
 * base type and cast in the chosen branch, and the Composer comes from the call.
 */
package activity.checkin;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.o0_2;

import app.mine.MinePageKt;
import app.mine.ui.MemberViewModel;
import app.share.ShareViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;

/**
 * 包裹Lambda表达式
 */
public final class ComposeWrapperLambda implements Function2 {
    public final int kind;
    public final NavHostController navController;
    /**
     * Must be a ShareViewModel when kind is 0 and a MemberViewModel otherwise, or invoke throws
     * ClassCastException.
     */
    public final o0_2 viewModel;
    public final int changed;

    /**
     * The parameter order differs from the field order: kind comes last, after changed.
     */
    public ComposeWrapperLambda(NavHostController navController, o0_2 viewModel, int changed, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0: {
                num.getClass();
                int f = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ShareViewKt.ShareView(this.navController, (ShareViewModel) this.viewModel, composer, f);
                obj3 = Unit.INSTANCE;
                break;
            }
            default: {
                num.intValue();
                int f = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MinePageKt.MineContent(this.navController, (MemberViewModel) this.viewModel, composer, f);
                obj3 = Unit.INSTANCE;
                break;
            }
        }
        return obj3;
    }
}
