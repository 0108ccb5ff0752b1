/*
 * Resets the bonus info on the current privileges and stores a new status in the index slot of a
 * PrivilegesViewState copy. All other fields are passed back unchanged.
 */
package app.ui.bonus;

import kotlin.jvm.functions.Function1;

import privileges.PrivilegesViewState;

import app.vip.model.Privileges;

public final class UpdateStatusState implements Function1 {
    /**
     * Status value that ends up in the state's index field.
     */
    public final int $status;

    public UpdateStatusState(int status) {
        this.$status = status;
    }

    @Override
    public final Object invoke(Object obj) {
        PrivilegesViewState updateState = (PrivilegesViewState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateState, "$this$updateState");
        // Data may be null when privileges have not loaded.
        Privileges privileges = updateState.getData();
        // Null data stays null, with nothing created. Present data has its bonus info cleared by
        // withBonusInfo(null). $status takes the fifth, index position.
        return updateState.copy(updateState.isLoading(), updateState.getError(), privileges != null ? privileges.withBonusInfo(null) : null, updateState.getVenueSelectorExpanded(), this.$status, updateState.getSelectedVenue(), updateState.getShowBonusDialog(), updateState.getShowApplyDialog(), updateState.isFirstStep(), updateState.getBalanceData(), updateState.getCurrentStep(), updateState.getInputAmount(), updateState.getDialogColumns(), updateState.getApplyBonusDialogLoading(), updateState.getVerificationGenerate(), updateState.getSelectedVipLevel(), updateState.getApplyBonusDialogVisible(), updateState.getApplyBonusDialogStep(), updateState.getApplyBonusDialogError(), updateState.getEligibilityResult());
    }
}
