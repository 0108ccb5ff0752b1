/*
 * Requests the cash-out amount for one bet and writes any non-empty result into the item's
 * cashoutAmount state.
 */
package app.settle.ui

import app.sport.api.SportRecords
import com.dravitro.business.sport.api.cr.CashoutAmountParam
import com.dravitro.business.sport.api.cr.SettleItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.loadCashoutAmount(
    eachSettleItem: SettleItem
) {
    val queryParam = CashoutAmountParam(eachSettleItem.betId)
    val rs = SportRecords.requestCashoutAmount(queryParam)
    rs.onSuccess {
        // Once the scope is cancelled the reply is dropped, so a stale result is never written.
        if (this.isActive && it.isNotEmpty()) {
            eachSettleItem.cashoutAmount.value = it
        }
    }
}
