/*
 * Wraps one of two composable calls as a two-argument callback that, given a Composer, calls the
 * chosen function again with the captured target and flags and returns Unit.
 */
package feedback;

import app.invite.InviteScreenKtKt;
import app.util2.PagingResult;
import feedback2.FeedbackViewModel;
import kotlin.Unit;

// kind selects which composable is rendered for target.
public final class DelegatingContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Argument order is value, id, target: the first becomes value and the second becomes kind, so
     * swapping them selects the wrong branch.
     */
    public DelegatingContent(int value, int id, Object target) {
        this.kind = id;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 needs target to be a FeedbackViewModel; every other kind casts it to
        // PagingResult, so a mismatched target throws ClassCastException.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                FeedbackViewModel viewModel = (FeedbackViewModel) this.target;
                FeedbackTypeUi.feedbackTypeSheet(viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                PagingResult state2 = (PagingResult) this.target;
                InviteScreenKtKt.renderPrizeConfig(state2, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
        }
    }
}
