/*
 * Reloads the web view whenever its current load state is a failure with a connection error, with
 * no limit on repeated reloads.
 */
package web

import app.compose.WebViewLoadStatus
import app.web.isConnectionError

private suspend fun OldWebFailedCheck(viewModel: WebViewModel) {
    val currentState = viewModel.getLoadState()
    if (currentState is WebViewLoadStatus.Failed) {
        val webError = (viewModel.getLoadState() as WebViewLoadStatus.Failed).webViewError
        if (webError.errorCode.isConnectionError()) {
            viewModel.reload()
        }
    }
}
