/*
 * Reloads the first five bet records with flag 5 from the last 30 days into the view model's list,
 * then clears the started flag.
 */
package wallet

import app.api.request.BetRecordApi
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal suspend fun WalletViewModel.refreshBetRecord() {
    // Going back 29 days and ending at today gives a 30-day range that counts today. Both dates
    // use the yyyy-MM-dd format.
    val todayMinus29 =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -29) }.time)
    val end =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 0) }.time)
    BetRecordApi.fetchBetRecords(
        page = 1,
        pageSize = 5,
        startAt = todayMinus29,
        endAt = end,
        flag = 5
    ).onSuccess { list ->
        orderList.clear()
        orderList.addAll(list)
        started.value = false
    }.onFailure {
        started.value = false
    }
}
