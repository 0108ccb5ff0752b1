/*
 * Holds the URL, loading flag and domain-change flag for one web page. changeDomain refreshes the
 * site domain in the background, rewrites the current URL onto the new domain while keeping its
 * path, and reloads the WebView when the refresh reports a change. getCurrentUrl reads the same
 * state the screens compose from.
 */
package web

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dravitro.api.site
import com.dravitro.business.WebParam
import domain.refreshH5Domain
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.compose.WebViewModel as BaseWebViewModel
import app.compose.loadData

class WebViewModel(val webParam: WebParam, key: String) : BaseWebViewModel(key) {
    companion object {
        var domainChanged = false
    }

    val isLoading = mutableStateOf(false)
    val isChangingDomain = mutableStateOf(false)
    val currentUrlState = mutableStateOf(webParam.url)
    fun changeDomain() {
        // Guard so overlapping calls start only one refresh.
        if (isChangingDomain.value)
            return
        isChangingDomain.value = true
        viewModelScope.launch {
            val isChange: Boolean = refreshH5Domain()

            isChangingDomain.value = false

            // Keep the path of the current page and put the refreshed domain in front of it
            val uri = URI(getCurrentUrl())
            val pathStart = uri.rawAuthority?.let { getCurrentUrl().indexOf("//$it") + 2 + it.length } ?: 0
            val currentUrl = "${site.currentDomain}${
                getCurrentUrl().substring(
                    getCurrentUrl().indexOf(
                        uri.path, pathStart
                    )
                )
            }"
            currentUrlState.value = currentUrl
            if (isChange) {
                launch(Dispatchers.Main) {
                    loadData(webView, getCurrentUrl())

                }
            }
            domainChanged = true
        }
    }

    fun getCurrentUrl(): String {
        return currentUrlState.value
    }

    class Factory(val webParam: WebParam, val key: String) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return WebViewModel(webParam, key) as T
        }

    }
}
