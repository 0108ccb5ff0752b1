package alsarex.ui

import app.ui.ErrorViews
import app.util2.NumberUtils
import com.dravitro.business.activity.alsarex.AlsaRexData
import com.dravitro.business.activity.alsarex.GiftItem
import kotlinx.coroutines.flow.update

/** Shows tab [index] (0 turnover gifts, 1 first-deposit gifts). */
fun AlsaRexViewModel.selectTab(index: Int) {
    uiState.update { it.copy(selectedTabIndex = index) }
}

/**
 * A tap on a gift's exchange button (what GiftItemClickHandler decides): an expired or not yet
 * started exchange, or a threshold not reached, is told in a toast; otherwise the gift is selected
 * and its confirmation sheet opens.
 */
fun AlsaRexViewModel.exchange(gift: GiftItem, data: AlsaRexData, title: String, tabIndex: Int) {
    // status 0: exchange period over, 2: not started yet
    when (if (tabIndex == 1) data.firstDepositStatus else data.validBetStatus) {
        0L -> return ErrorViews.showToast("尊敬的用户您好，您的${title}兑换时间已过期，如有疑问请咨询客服")
        2L -> return ErrorViews.showToast("尊敬的用户您好，活动未到开始时间，如有疑问请咨询客服")
    }
    val tab = gift.tabList.firstOrNull()
    val progress = when (tabIndex) {
        0 -> tab?.validBetAmount ?: 0.0
        1 -> tab?.firstDepositAmount ?: 0.0
        else -> 0.0
    }
    val shortfall = (tab?.requiredAmount ?: 0.0) - progress
    if (shortfall > 0.0) {
        val what = when (tabIndex) { 0 -> "有效投注"; 1 -> "首存金额"; else -> "金额" }
        return ErrorViews.showToast("兑换此礼品你还需要${NumberUtils.formatAmount(shortfall)}元$what，请继续加油！")
    }
    val confirmation = gift.toConfirmation()
    uiState.update { it.copy(selectedGift = gift, confirmation = confirmation.copy(showDialog = true)) }
}
