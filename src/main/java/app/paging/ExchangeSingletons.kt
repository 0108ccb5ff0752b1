/*
 * Holds composable slot lambdas as shared values, so the paging list receives the same instances
 * every time. errorContent forwards the message and retry callback to ErrorViews.showNetworkError.
 */
package app.paging

import androidx.compose.runtime.Composable
import app.ui.ErrorViews
import app.ui.placeholder.EmptyStateView
import app.ui.placeholder.LoadingView

object ExchangeSingletons {
    val loadingContent: @Composable () -> Unit = { EmptyStateView() }
    val errorContent: @Composable (errorMsg: String, retry: () -> Unit) -> Unit = { errorMsg, retry ->
        ErrorViews.showNetworkError(errorMsg = errorMsg, retry = retry)
    }
    val emptyContent: @Composable () -> Unit  = { LoadingView() }
}
