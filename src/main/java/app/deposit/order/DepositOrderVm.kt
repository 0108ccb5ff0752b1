/*
 * Holds a deposit order and turns its remaining seconds into an hh:mm:ss countdown, refreshed by
 * each call to updateCountdown. Every fifth refresh also launches a status query whose result
 * lands in orderStatus. Factory lets the view model be built with the order passed in.
 */
package app.deposit.order

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dravitro.api.FinanceApi
import com.dravitro.bean.DepositOrderBean
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class DepositOrderVm(
    val order: DepositOrderBean
) : ViewModel() {

    /**
     * Fixed once at construction, so the countdown follows the wall clock rather than the number
     * of calls.
     */
    private val deadlineMillis = mutableStateOf(
        System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(order.remainSeconds)
    )

    val countdownText = mutableStateOf("")
    val cancelling = mutableStateOf(false)
    val hasError = mutableStateOf(false)
    val orderStatus = mutableStateOf(1)

    fun currentOrder() = order

    fun setCancelling(v: Boolean) {
        cancelling.value = v
    }

    // 刷新次数，达到 5 次时查询一次订单状态（-1 表示查询进行中）
    private val pollCount = mutableStateOf(0)

    init {
        updateCountdown()
    }

    /** 刷新倒计时文本，并每 5 次刷新查询一次订单状态；已超时返回 true */
    fun updateCountdown(): Boolean {
        val now = System.currentTimeMillis()
        val remaining = deadlineMillis.value - now
        // Whole seconds, truncated: 3,725,500 ms left gives 3725 s, shown as 01:02:05.
        val total = TimeUnit.MILLISECONDS.toSeconds(remaining)

        countdownText.value = if (total <= 0) {
            "00:00:00"
        } else {
            val h = total / 3600
            val m = (total % 3600) / 60
            val s = total % 60
            String.format("%02d:%02d:%02d", h, m, s)
        }

        // 查询进行中时不计数
        if (pollCount.value == -1) {
            return remaining < 0
        }
        pollCount.value += 1

        // The counter stays -1 while the query runs and returns to 0 on success or failure, so the
        // next query comes five calls later.
        if (pollCount.value == 5) {
            pollCount.value = -1 // 标记为查询进行中
            viewModelScope.launch {
                FinanceApi.getDepositOrderStatus(order.orderNo)
                    .onSuccess { status ->
                        orderStatus.value = status
                        pollCount.value = 0
                    }.onFailure {
                        pollCount.value = 0
                    }
            }
        }

        // True only once the deadline has passed; in its last second the text already reads
        // 00:00:00 but this still returns false.
        return remaining < 0
    }

    class Factory(private val order: DepositOrderBean) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DepositOrderVm(order) as T
        }
    }
}
