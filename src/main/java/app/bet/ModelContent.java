/*
 * Composes one of two sections from a stored view model, chosen by kind. Kind 0 renders
 * TotalsSection with a BetRecordVm, and any other kind renders ImageSelectionRow with a
 * FeedbackViewModel. The caller must pair kind with the matching view model type, because the cast
 * in the chosen branch throws ClassCastException otherwise. The Integer argument is only unboxed,
 * and the stored changed mask is what reaches updateChangedFlags.
 */
package app.bet;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.ViewModel;

import feedback2.FeedbackViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import feedback.MyFeedbackViewKt;

public final class ModelContent implements Function2 {
    public final int kind;
    public final ViewModel viewModel;
    public final int changed;

    public ModelContent(ViewModel viewModel, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int kind = this.kind;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                BetRecordUi.TotalsSection((BetRecordVm) this.viewModel, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                MyFeedbackViewKt.ImageSelectionRow((FeedbackViewModel) this.viewModel, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
