/*
 * Wraps shared UI pieces as two composables: a network-error view that calls the given retry, and
 * a loading placeholder.
 */
package app.bet

import androidx.compose.runtime.Composable
import app.ui.ErrorViews
import app.ui.placeholder.LoadingView

object RecordComposables {

    @Composable
    fun errorRetryComposable(errorMsg: String, retry: () -> Unit) {
        ErrorViews.showNetworkError(
            errorMsg = errorMsg,
            retry = retry
        )
    }

    @Composable
    fun placeholderComposable() {
        LoadingView()
    }

}
