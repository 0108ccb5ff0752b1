/*
 * Fetches the wallet balance in viewModelScope and stores its centerWalletBalance in
 * MemberInfoState for the UI to read.
 */
package app.home3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravitro.api.FinanceApi
import app.userdata.MemberInfoState
import app.userdata.isLoggedIn
import com.dravitro.api.param.DaldaVanParam
import kotlinx.coroutines.launch

class MainHomeViewModel : ViewModel() {

    fun refreshMoney() {
        viewModelScope.launch {
            // Logged-out users skip the request entirely, and a failed result leaves the stored
            // value unchanged.
            if (!isLoggedIn()) return@launch

            val result = FinanceApi.getWalletBalance(param = DaldaVanParam(1))

            result.onSuccess {
                MemberInfoState.updateDaldaVan(it.centerWalletBalance)
            }
        }
    }
}
