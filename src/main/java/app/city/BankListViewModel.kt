/*
 * Holds the bank list for a Compose screen: construction starts one load, and refreshBankList
 * fetches the list through FinanceApi on viewModelScope. It publishes the result and a numeric
 * load state as observable state, shows an error toast on failure, and reports success or failure
 * through the callback.
 */
package app.city

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravitro.api.FinanceApi
import app.ui.ErrorViews
import kotlinx.coroutines.launch

/**
 * 银行列表 ViewModel
 */
class BankListViewModel : ViewModel() {

    // 加载状态: 0=初始, 1=加载中, 3=加载成功, -1=加载失败
    val loadState = mutableStateOf(0)

    val bankName = mutableStateOf("")
    val banks = mutableStateOf<List<BankInfo>>(mutableListOf())

    init {
        refreshBankList { }
    }

    fun refreshBankList(callback: (Boolean) -> Unit) {
        // While a load is in flight (state 1), a further call returns at once, and its callback is
        // never invoked.
        if (loadState.value == 1) return
        loadState.value = 1

        viewModelScope.launch {
            val result = FinanceApi.getBankCardAddList()
            if (result.isSuccess) {
                val res = result.getOrThrow()
                banks.value = res

                loadState.value = 3
                callback(true)
            } else {
                result.exceptionOrNull()?.let {
                    ErrorViews.showErrorToast(it)
                }

                loadState.value = -1
                callback(false)
            }
        }
    }

}
