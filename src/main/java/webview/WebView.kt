package webview

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.compose.WebJsKit
import app.compose.WebViewLoadStatus
import app.compose.WebViewModel

/** The app's WebView (app.compose.WebView) showing [url], without a bridge or hooks. */
@Composable
fun WebView(modifier: Modifier, url: String, viewModel: WebViewModel) {
    app.compose.WebView(modifier, url, null, null, null, webViewModel = viewModel)
}

/**
 * The app's WebView showing [url] with [client] as `window.AndroidWebkit`; [shouldOverrideUrlLoading]
 * decides whether a URL is handled by the app instead of loaded. [initialUrl], when given, is shown
 * before [url].
 */
@Composable
fun WebView(
    modifier: Modifier,
    url: String,
    client: WebJsKit?,
    loadingContent: @Composable (Int) -> Unit,
    errorContent: @Composable (String) -> Unit,
    shouldOverrideUrlLoading: (android.webkit.WebView, String) -> Boolean,
    initialUrl: String,
    onPageStarted: (android.webkit.WebView?, String?, Bitmap?) -> Unit,
    viewModel: WebViewModel,
) {
    val state = viewModel.loadState
    LaunchedEffect(state is WebViewLoadStatus.Loading) {
        if (state is WebViewLoadStatus.Loading) onPageStarted(viewModel.webView, viewModel.webView?.url, null)
    }
    app.compose.WebView(
        modifier, url.ifEmpty { initialUrl }, client, loadingContent, errorContent,
        onPageStarted = shouldOverrideUrlLoading, webViewModel = viewModel,
    )
}

/** The app's WebView showing [url] with its own loading and error content. */
@Composable
fun WebView(
    modifier: Modifier,
    url: String,
    loadingIndicator: @Composable (Int) -> Unit,
    errorContent: @Composable (String) -> Unit,
    viewModel: WebViewModel,
) {
    app.compose.WebView(modifier, url, null, loadingIndicator, errorContent, webViewModel = viewModel)
}
