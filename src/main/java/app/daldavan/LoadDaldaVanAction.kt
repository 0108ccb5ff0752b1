/*
 * Fetches the wallet balance and stores it in MemberInfoState; the loading flag keeps requests
 * from overlapping.
 */
package app.daldavan

import androidx.lifecycle.viewModelScope
import com.dravitro.api.FinanceApi
import app.userdata.MemberInfoState
import com.dravitro.api.param.DaldaVanParam
import kotlinx.coroutines.launch

fun  DaldaVanVm.loadDaldaVan(){
    viewModelScope.launch {
        // A call made while a request is still running does nothing, so taps and lifecycle starts
        // don't stack requests.
        if(!loading.value){
            loading.value = true;

            FinanceApi.getWalletBalance( DaldaVanParam(1))
                .onSuccess { bean ->
                    MemberInfoState.updateDaldaVan(bean.centerWalletBalance)
                }
                .onFailure { }

            loading.value = false;
        }
    }

}
