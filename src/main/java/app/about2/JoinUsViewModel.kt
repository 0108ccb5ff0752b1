/*
 * Holds the join-us preInfo as Compose state. It starts from VenueNav's cached result when that
 * result is a success, and is then refreshed from ConfigApi once for each view model instance.
 */
package app.about2

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.request.ApiUtils
import app.venue2.VenueNav
import app.util2.PagingResult
import com.dravitro.api.ConfigApi
import com.dravitro.bean.PreInfo
import kotlinx.coroutines.launch
import timber.log.Timber

class JoinUsViewModel: ViewModel(){
    val preInfo = mutableStateOf(PreInfo())
    init {
        // 如果缓存的话就先加载缓存的 但是还是要加载最新的
        VenueNav.preInfo.let {
            if (it is PagingResult.Success){
                preInfo.value = it.data
            }
        }
        // The request runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            ConfigApi.getPreInfo().apply {
                onSuccess {
                    VenueNav.setPreInfo(PagingResult.Success(it))
                    preInfo.value = it

                }
                // A failure only logs the error; preInfo keeps the cached value or the default
                // PreInfo.
                onFailure {
                    Timber.tag("test").d("preInfo onFailure="+ApiUtils.getErrorMessage(it))

                }
            }
        }
    }

}
