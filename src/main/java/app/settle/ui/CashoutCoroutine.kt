/*
 * Sends a cash-out request for one bet and, on success, rewrites that bet's result, cash-out id
 * and win amount in place. The view model's cashoutLoading flag is set before the request and
 * cleared after the result is handled.
 */
package app.settle.ui

import app.sport.api.SportRecords
import app.ui.ErrorViews
import app.odds.OddsUtils
import com.dravitro.business.sport.api.cr.CashoutParam
import com.dravitro.business.sport.api.cr.SettleItem
import java.math.BigDecimal

internal suspend fun cashoutCoroutine(viewModel: SettleBetRecordVm, item: SettleItem) {

    val wagerAmount = item.gold      // 用户投注金额
    val maxCashout = item.cashoutMaxObserver        // 可套现最大金额
    viewModel.cashoutLoading.value = true
    val param = CashoutParam(
        item.id,
        item.orderId,
        wagerAmount,
        maxCashout.value
    )

    SportRecords.requestCashout(param)
        .onSuccess { result ->
            if (result.state != "Y") {
                ErrorViews.showToast("套现失败")
            } else {
                // 计算输赢金额：最大返现 - 用户下注
                val incomeGold = BigDecimal(maxCashout.value).subtract(BigDecimal(wagerAmount))


                // 根据输赢金额设置注单结果
                item.result = if (incomeGold > BigDecimal(0)) "W" else "L"
                item.cashoutId = result.cashoutId
                item.wingold = OddsUtils.formatAmount(incomeGold)
                maxCashout.value = "0"        // 可套现最大金额
            }
        }
        .onFailure { ErrorViews.showErrorToast(it) }

    // Runs after either the success handler or the failure handler has finished.
    viewModel.cashoutLoading.value = false
}
