/*
 * Lays out a full-size web view inside the scaffold padding, with a loading indicator and an error
 * page whose retry reloads the page. A launched effect watches the load state and reloads once by
 * itself the first time a load fails with a connection error. Failures after that are left to the
 * error page's manual retry.
 */
package web

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import webview.WebView as ComposeWebView
import app.compose.WebViewLoadStatus
import components.ErrorPage
import app.web.isConnectionError
import theme.appColors

@Composable
private fun InternalWebBody(viewModel: WebViewModel, paddingValues: PaddingValues) {
    Box(
        modifier = Modifier.padding(paddingValues).fillMaxSize(), contentAlignment = Alignment.TopStart
    ) {
        val modifier = Modifier
            .fillMaxSize()
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 监听加载状态变化，检测连接错误
            val currentState = viewModel.getLoadState()
            // Remembered across recompositions, so the automatic reload runs at most once while
            // this composable stays in composition. The flag is never reset, so a later connection
            // failure shows the error page instead.
            val autoRetried = remember { mutableStateOf(false) }
            // Restarts whenever the load state read above changes, and re-reads the state inside
            // before acting. Example: the first Failed with a connection error finds autoRetried
            // false, sets it and reloads; a second Failed does not reload.
            LaunchedEffect(currentState) {
                if (viewModel.getLoadState() is WebViewLoadStatus.Failed) {
                    val webError = (viewModel.getLoadState() as WebViewLoadStatus.Failed).webViewError
                    if (webError.errorCode.isConnectionError() && !autoRetried.value) {
                        autoRetried.value = true
                        viewModel.reload()
                    }
                }
            }

            ComposeWebView(
                modifier = Modifier.fillMaxSize(), url = viewModel.getCurrentUrl(), loadingIndicator = PageComposables.loadingIndicator, errorContent = { errorMessage ->
                    ErrorPage(
                        modifier = Modifier.fillMaxSize().background(appColors().pageBackground), message = errorMessage, onRetry = { viewModel.reload() })
                }, viewModel = viewModel
            )
        }
    }
}
