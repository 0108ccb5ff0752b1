package app.deposit2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.request.ApiUtils
import com.dravitro.api.FinanceApi
import app.ui.ErrorViews
import com.dravitro.business.activity.firstdeposit.ActivityDetails
import com.dravitro.business.activity.firstdeposit.DepositInfo
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import wallet.WalletViewModel

/**
 * The first-deposit and renewal-deposit activity page: loads the activity with its form data
 * (activityDetailsCoroutine), keeps the form (tier, venue, amount, the bonus and turnover they
 * give) and joins the activity (joinDepositActivity).
 */
class DepositActivityViewModel : ViewModel() {
    private var activityId = 0
    private var type = DepositType.FIRST_DEPOSIT

    val pageState = MutableStateFlow<UiState<Pair<ActivityDetails, DepositInfo>>>(UiState.Loading)
    val uiState = MutableStateFlow(DepositUiState())

    fun load(activityId: Int, type: DepositType?) {
        viewModelScope.launch { loadActivityDetails(activityId, type ?: DepositType.FIRST_DEPOSIT) }
    }

    suspend fun loadActivityDetails(activityId: Int, type: DepositType) {
        this.activityId = activityId
        this.type = type
        pageState.value = UiState.Loading
        pageState.value = runCatching { coroutineScope { activityDetailsCoroutine(activityId, type) } }
            .fold({ UiState.Success(it) }, { UiState.Error(ApiUtils.getErrorMessage(it)) })
        uiState.update { it.copy(formType = type) }
        recompute()
    }

    fun selectCategory(selection: SelectType) {
        uiState.update { it.copy(selectedCategory = selection) }
        recompute()
    }

    fun selectVenue(selection: SelectType) {
        uiState.update { it.copy(selectedVenue = selection) }
        recompute()
    }

    fun setAmount(text: String) {
        uiState.update { it.copy(depositAmount = text.filter { c -> c.isDigit() || c == '.' }) }
        recompute()
    }

    /**
     * The bonus of the chosen tier: [DividendRule.donationRatio] percent of the amount (or its fixed
     * handselAmount when handselType is 2), at most donationMaxMoney, once the amount reaches
     * activityMoney; the turnover asked is (amount + bonus) times flowRequirements. Joining needs
     * a venue and an amount that earns a bonus.
     */
    fun recompute() {
        val info = (pageState.value as? UiState.Success)?.data?.second ?: return
        uiState.update { form ->
            val rule = info.dividendRuleList.getOrNull(form.selectedCategory.ruleIndex.toInt())?.rule
            val amount = form.depositAmount.toDoubleOrNull() ?: 0.0
            val bonus = when {
                rule == null || amount < rule.activityMoney -> 0.0
                rule.handselType == 2L -> rule.handselAmount.toDouble()
                else -> minOf(amount * rule.donationRatio / 100.0, rule.donationMaxMoney.toDouble())
            }
            val turnover = if (rule == null || bonus == 0.0) 0.0 else (amount + bonus) * rule.flowRequirements
            form.copy(receiveBonus = bonus, flowRequirements = turnover,
                isSubmitEnabled = bonus > 0.0 && form.selectedVenue.venueId != 0L)
        }
    }

    /** 立即参与: opens the confirmation sheet. */
    fun apply() {
        uiState.update { it.copy(showApplyDialog = true) }
    }

    /** Closes the sheet and empties the amount (cancel, or after joining). */
    fun clearForm() {
        uiState.update { it.copy(showApplyDialog = false, depositAmount = "", receiveBonus = 0.0, flowRequirements = 0.0, isSubmitEnabled = false) }
    }

    /** The sheet's 确定: joins the activity with the form's venue, tier and amount; the page's wallet card then shows the wallet anew. */
    fun submitDeposit(wallet: WalletViewModel) {
        val form = uiState.value
        viewModelScope.launch {
            coroutineScope {
                joinDepositActivity(type, activityId, form.selectedVenue.venueId, form.selectedCategory.ruleIndex,
                    form.depositAmount.toDoubleOrNull() ?: 0.0)
            }.onSuccess {
                ErrorViews.showToast("申请成功")
                clearForm()
                wallet.refresh()
                loadActivityDetails(activityId, type)
            }.onFailure { ErrorViews.showErrorToast(it) }
        }
    }

    /** 一键回收: moves the venue balances back to the central wallet, then shows the new balance. */
    fun recycle(wallet: WalletViewModel) {
        if (wallet.recycling.value) return
        wallet.recycling.value = true
        viewModelScope.launch {
            FinanceApi.recycleVenue().onSuccess { wallet.refresh() }.onFailure { ErrorViews.showErrorToast(it) }
            wallet.recycling.value = false
        }
    }
}

typealias DepositActivityVM = DepositActivityViewModel
typealias FirstDepositViewModel = DepositActivityViewModel
