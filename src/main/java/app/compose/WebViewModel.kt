package app.compose

import android.webkit.WebView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.dravitro.bean.VenueLaunch
import kotlinx.coroutines.channels.Channel

/** The errors the WebView client reported for the page, one text per kind. */
data class WebViewError(
    val receivedError: String = "",
    val httpError: String = "",
    val sslError: String = "",
) {
    /** The reported texts, for matching (e.g. `ERR_CONNECTION`, `onReceivedHttpError 404`). */
    val errorCode: String get() = getDescription()

    fun getDescription(): String = listOf(receivedError, httpError, sslError).filter { it.isNotEmpty() }.joinToString("\n")
}

/** Load state of a page: the client sets Loading on start, Success when it finishes, Failed on a main-frame error. */
sealed class WebViewLoadStatus {
    data object Idle : WebViewLoadStatus()
    data class Loading(val progress: Int) : WebViewLoadStatus()
    data object Success : WebViewLoadStatus()
    data class Failed(val webViewError: WebViewError) : WebViewLoadStatus()
}

/** A page's navigation request, applied to the WebView by [WebViewModel.handleNavigationEvents]. */
enum class WebNavigation { Back, Forward, Reload }

/**
 * Holds a page's WebView across recompositions, with its load state and reported errors.
 * [key] names the page (its url, or url and title).
 */
open class WebViewModel(val key: String) : ViewModel() {
    var webView: WebView? by mutableStateOf(null)

    @get:JvmName("loadStateValue")
    var loadState: WebViewLoadStatus by mutableStateOf(WebViewLoadStatus.Idle)

    var webViewError: WebViewError = WebViewError()

    /** Navigation requests for the page (back, forward, reload). */
    val navigator = Channel<WebNavigation>(Channel.UNLIMITED)

    fun getLoadState(): WebViewLoadStatus = loadState

    open fun getUrl(): String = webView?.url ?: key

    fun reload() {
        webViewError = WebViewError()
        webView?.reload()
    }

    /** Loads the venue's launch URL again. */
    fun load(venue: VenueLaunch) {
        webViewError = WebViewError()
        loadData(webView, venue.url)
    }

    /** Back in the page's history, or out of the screen when there is none. */
    fun goBack(nav: NavController) {
        val view = webView
        if (view != null && view.canGoBack()) view.goBack() else nav.popBackStack()
    }

    /** Applies navigation requests to the WebView until the caller's scope ends. */
    suspend fun handleNavigationEvents() {
        for (event in navigator) {
            when (event) {
                WebNavigation.Back -> webView?.goBack()
                WebNavigation.Forward -> webView?.goForward()
                WebNavigation.Reload -> reload()
            }
        }
    }

    override fun onCleared() {
        removeFromParent(webView)
        webView = null
    }

    open class Factory(private val key: String) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = WebViewModel(key) as T
    }

    class WebViewModelFactory(key: String) : Factory(key)
}

/** The back, forward and refresh of the page composed last, sent to its view model's [WebViewModel.navigator]. */
@androidx.compose.runtime.Composable
fun WebViewActions(onBack: () -> Unit, onForward: () -> Unit, onRefresh: () -> Unit) {
    val current by androidx.compose.runtime.rememberUpdatedState(Triple(onBack, onForward, onRefresh))
    androidx.compose.runtime.DisposableEffect(Unit) {
        val actions = WebPageActions { event ->
            when (event) {
                WebNavigation.Back -> current.first()
                WebNavigation.Forward -> current.second()
                WebNavigation.Reload -> current.third()
            }
        }
        WebPageActions.current = actions
        onDispose { if (WebPageActions.current === actions) WebPageActions.current = null }
    }
}

/** Runs a navigation request on the page composed last (for menus outside the page's composable). */
class WebPageActions(val run: (WebNavigation) -> Unit) {
    companion object {
        var current: WebPageActions? = null
    }
}
