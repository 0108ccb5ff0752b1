/*
 * Drives the VIP privileges screen and its two-step bonus application dialog by turning actions
 * into state updates, mostly inside viewModelScope coroutines that call a use case and write the
 * result or error back through setState. The dialog flow expects CheckBonusEligibility first,
 * which stores the venue and verification data, then submitFirstStep, which validates the amount
 * and moves to step 2, then submitSecondStep, which joins the activity and closes the dialog.
 * Every method reads the current state snapshot from effects().mutableState.value rather than
 * keeping fields of its own.
 */
package app.ui.bonus

import androidx.lifecycle.viewModelScope
import app.mvi.BaseViewModel
import app.ui.ErrorViews
import app.util2.unwrap
import com.dravitro.business.activity.vip.privileges.domain.model.BalanceData
import com.dravitro.business.activity.vip.details.data.remote.reponse.ConfirmInfoRes
import com.dravitro.business.activity.vip.privileges.data.remote.VerificationGenerate
import kotlinx.coroutines.launch
import privileges.PrivilegesAction
import privileges.PrivilegesEffect
import privileges.PrivilegesViewState
import privileges.usecase.CheckBonusEligibilityUseCase
import privileges.usecase.ConfirmInfoStepOneUseCase
import privileges.usecase.GetBalanceUseCase
import privileges.usecase.GetPrivilegesUseCase
import privileges.usecase.JoinActivityUseCase
import unnamed.DialogColumn

class PrivilegesVM(
    private val getPrivilegesUseCase: GetPrivilegesUseCase,
    private val checkBonusEligibilityUseCase: CheckBonusEligibilityUseCase,
    private val confirmInfoUseCase: ConfirmInfoStepOneUseCase,
    private val joinActivityUseCase: JoinActivityUseCase,
    private val getBalanceUseCase: GetBalanceUseCase,
) : BaseViewModel<PrivilegesAction, PrivilegesViewState, PrivilegesEffect>(
    PrivilegesViewState()
) {

    override fun handleIntent(action: PrivilegesAction) {
        when (action) {
            is PrivilegesAction.LoadData -> {
                viewModelScope.launch {
                    // The loading flag covers only the privileges request and is cleared on either
                    // outcome before the balance request starts.
                    setState { copy(isLoading = true) }
                    // The first load always asks for level 1, whatever selectedVipLevel holds.
                    getPrivilegesUseCase(1)
                        .onSuccess { data ->
                            setState { copy(isLoading = false, data = data, error = null) }
                        }
                        .onFailure { e ->
                            setState { copy(isLoading = false, error = e) }
                        }
                    // Runs only after the privileges call returns; a failure is ignored, and a
                    // success value that is not a BalanceData leaves balanceData null.
                    getBalanceUseCase()
                        .onSuccess { data ->
                            setState { copy(balanceData = data as? BalanceData) }
                        }
                }
            }

            is PrivilegesAction.SelectVipLevel -> {
                val level = action.level
                // The level is stored before the request, so it shows even if loading fails; a
                // failure sets error but keeps the previous data.
                setState { copy(selectedVipLevel = level) }
                viewModelScope.launch {
                    getPrivilegesUseCase(level)
                        .onSuccess { data ->
                            setState { copy(data = data, error = null) }
                        }
                        .onFailure { e -> setState { copy(error = e) } }
                }
            }

            is PrivilegesAction.HideBonusDialog ->
                viewModelScope.launch {
                    // Returns every dialog field to its start, so reopening begins again at step 1
                    // with an empty amount and no venue.
                    setState {
                        copy(
                            applyBonusDialogVisible = false,
                            showApplyDialog = false,
                            applyBonusDialogStep = 1,
                            applyBonusDialogLoading = false,
                            applyBonusDialogError = null,
                            verificationGenerate = null,
                            inputAmount = "",
                            selectedVenue = null,
                            eligibilityResult = null,
                        )
                    }
                }

            is PrivilegesAction.CheckBonusEligibility -> {
                val venueId = action.venueId
                val advanceId = action.advanceId
                val vipGrade = action.vipGrade
                viewModelScope.launch {
                    checkBonusEligibilityUseCase(venueId, advanceId, vipGrade)
                        .onSuccess { shouldShow ->
                            val venue = effects().mutableState.value.data?.bonusInfo?.gameVenues?.find { it.venueId == venueId }
                            // Any non-null success value counts as eligible; if it is not a
                            // VerificationGenerate, verificationGenerate is null and the minimum
                            // check in submitFirstStep falls back to 0.
                            setState { copy(eligibilityResult = shouldShow != null, selectedVenue = venue, verificationGenerate = shouldShow as? VerificationGenerate) }
                        }
                        .onFailure {
                            // A failure only marks the result false; selectedVenue and
                            // verificationGenerate keep what an earlier check stored.
                            setState { copy(eligibilityResult = false) }
                        }
                }
            }

            is PrivilegesAction.UpdateVenueSelectorExpanded ->
                viewModelScope.launch {
                    setState {
                        copy(venueSelectorExpanded = action.expanded)
                    }
                }
                
            is PrivilegesAction.ShowApplyDialog -> setState { copy(showApplyDialog = action.show) }

            is PrivilegesAction.CloseLevelDialog -> setState { copy(showApplyDialog = false) }

            is PrivilegesAction.UpdateApplyAmount ->
                setState { copy(inputAmount = action.amount) }
        }
    }

    fun submitFirstStep(amountString: String) {
        viewModelScope.launch {
            setState { copy(applyBonusDialogLoading = true) }
            // Snapshot taken after the loading flag is set; every later value in this method comes
            // from it.
            val state = effects().mutableState.value

            // Example: "abc" parses to null and "0" fails the positive check, so both show a toast
            // and stop.
            val amount = amountString.toDoubleOrNull()
            // 基礎驗證
            if (amount == null || amount <= 0) {
                ErrorViews.showToast("请输入有效金额")
                setState { copy(applyBonusDialogLoading = false) }
                return@launch
            }

            // With a minimum of 100, an amount of 50 is rejected; with no minimum present, any
            // positive amount passes.
            if (amount < (state.verificationGenerate?.activityInfo?.minTransferAmount ?: 0)) {
                ErrorViews.showToast("请输入有效金额范围")
                setState { copy(applyBonusDialogLoading = false) }
                return@launch
            }

            val advanceId = state.data?.bonusInfo?.advanceId ?: 0L
            val centerWalletMember = state.verificationGenerate?.memberWallet ?: 0.0
            val tVenueId = state.selectedVenue?.venueId ?: 0L
            val centerWalletPay = amount
            val vipGrade =
                state.data?.memberGradeConfigData?.memberInfo?.currentVipGrade.unwrap()
            viewModelScope.launch {
                confirmInfoUseCase(
                    merchant = advanceId,
                    amount = centerWalletMember,
                    pagerId = tVenueId,
                    bonusAmount = centerWalletPay,
                    mode = vipGrade
                )
                    .onSuccess { res ->
                        setState {
                            // The success value is cast to ConfirmInfoRes and turned into the step
                            // 2 rows together with the venue name.
                            copy(applyBonusDialogStep = 2, dialogColumns = confirmInfoRows(selectedVenue?.venueZhName ?: "", res as ConfirmInfoRes))
                        }
                    }
                    .onFailure { e ->
                        ErrorViews.showToast(e.message ?: "验证失败")
                    }
                // Clears the loading flag after either outcome; a failure only shows a toast and
                // leaves the dialog on step 1.
                setState { copy(applyBonusDialogLoading = false) }
            }
        }
    }

    fun submitSecondStep() {
        viewModelScope.launch {
            val state = effects().mutableState.value
            val advanceId = state.data?.bonusInfo?.advanceId ?: 0L
            val tVenueId = state.selectedVenue?.venueId ?: 0L
            // Reads inputAmount, set by UpdateApplyAmount, not the string passed to
            // submitFirstStep; text that does not parse is sent as 0.0.
            val receiveMoney = state.inputAmount.toDoubleOrNull() ?: 0.0
            val vipGrade =
                state.data?.memberGradeConfigData?.memberInfo?.currentVipGrade.unwrap()
            // No loading flag is set here, and a failure only shows a toast, leaving the dialog
            // open.
            joinActivityUseCase(
                merchant = advanceId,
                amount = receiveMoney,
                id = tVenueId,
                pager = vipGrade
            )
                .onSuccess {
                    ErrorViews.showToast("申请已提交")
                    // HideBonusDialog resets the dialog in its own coroutine, while the two calls
                    // below clear the amount and venue at once in this one.
                    handleIntent(PrivilegesAction.HideBonusDialog)
                    setState { copy(inputAmount = "") }
                    setState { copy(selectedVenue = null) }
                }
                .onFailure { e ->
                    ErrorViews.showToast(e.message ?: "申请失败")
                }
        }
    }

    fun buildInfoItems(
    ): List<DialogColumn> {
        // Values come from the state at call time; with no venue the name is empty, and with no
        // balance the row shows "0.0".
        val venueName = effects().mutableState.value.selectedVenue?.venueZhName ?: ""
        val balance = effects().mutableState.value.balanceData?.centerWalletBalance ?: "0.0"
        return arrayOf(
            DialogColumn("选择钱包：", "中心钱包"),
            DialogColumn("选择场馆：", venueName),
            DialogColumn("中心钱包：", balance),
        ).toList()
    }
}
