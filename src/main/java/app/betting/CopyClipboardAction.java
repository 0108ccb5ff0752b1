/*
 * Four UI actions selected by kind. Kind 0 ends a betting submission and opens the flag route, and
 * kind 1 calls o(false) on target before showing the feedback type dialog. Kind 2 forwards paged
 * data to a callback with index 1, and any other kind copies a feedback's content and shows a
 * toast.
 */
package app.betting;

import app.util2.PagingResult;
import feedback2.FeedbackDetailVm;
import feedback2.FeedbackViewModel;
import app.ui.route.Route;
import app.ui.ErrorViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CopyClipboardAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CopyClipboardAction(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BettingViewModel bettingViewModel = (BettingViewModel) this.target;
                // Submitting is cleared before navigating, so the flag is reset even though the
                // screen changes.
                bettingViewModel.isSubmitting.setValue(Boolean.FALSE);
                // Navigates with the flag argument set to false.
                Route.FlagRoute.INSTANCE.navigateWithFlag((androidx.navigation.NavHostController) this.argument, false);
                return Unit.INSTANCE;
            case 1:
                ((k1.k_2)this.target).o(false);
                ((FeedbackViewModel)this.argument).typeDialogVisible.setValue(true);
                return Unit.INSTANCE;
            case 2:
                // Passes 1 as the first callback argument, where ActivityDetailLogAction kind 2
                // passes 0 for Success data.
                Object data = ((PagingResult.Data) this.argument).data;
                ((Function2) this.target).invoke(1, data);
                return Unit.INSTANCE;
            default:
                // Wraps the feedback info content the same way the other copy actions do, passes
                // it to c on target, then shows a toast.
                n2.b_2 clipboardContent = new n2.b_2(((FeedbackDetailVm)this.argument).getInfo().content, null, 6);
                f2.b2_2 clipboardHelper = (f2.b2_2) this.target;
                clipboardHelper.c(clipboardContent);
                ErrorViews.showToast("复制成功");
                return Unit.INSTANCE;
        }
    }
}
