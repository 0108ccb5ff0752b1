/*
 * Holds the withdraw-order page state as Compose state, so composables that read it recompose when
 * it changes. It launches the fetch and cancel actions in viewModelScope and passes itself to
 * them, so the actions write their results back.
 */
package withdraworder

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravitro.bean.WithdrawOrderBean
import kotlinx.coroutines.launch

class WithdrawOrderViewModel : ViewModel() {
    val order: MutableState<WithdrawOrderBean> = mutableStateOf(WithdrawOrderBean())
    val message: MutableState<String> = mutableStateOf("")
    val loading: MutableState<Boolean> = mutableStateOf(false)
    val cancelling: MutableState<Boolean> = mutableStateOf(false)
    val showCancelDialog: MutableState<Boolean> = mutableStateOf(false)

    init {
        // The fetch starts as soon as the view model is created, so the page opens on the spinner.
        requestOrderInfo()
    }

    fun getOrder(): WithdrawOrderBean = order.value

    // Ignored while a request is already running.
    fun requestOrderInfo() {
        if (!loading.value) {
            loading.value = true
            viewModelScope.launch { RequestOrderInfoAction(this@WithdrawOrderViewModel).run() }
        }
    }

    fun cancelOrder(onSuccess: () -> Unit) {
        // Set before launching so the overlay shows at once.
        cancelling.value = true
        viewModelScope.launch { CancelOrderAction(this@WithdrawOrderViewModel, onSuccess).run() }
    }
}
