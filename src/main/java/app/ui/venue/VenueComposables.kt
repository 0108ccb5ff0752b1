/*
 * Shared composable lambdas for loading, error-with-retry and empty states, each delegating to a
 * common placeholder view.
 */
package app.ui.venue

import androidx.compose.runtime.Composable
import app.ui.ErrorView
import app.ui.placeholder.EmptyStateView
import app.ui.placeholder.LoadingView

val LoadingLambda: @Composable () -> Unit = { LoadingView() }

val ErrorLambda: @Composable (String, () -> Unit) -> Unit = { errorMsg, retry ->
    ErrorView(message = errorMsg, onRetry = retry)
}

val PlaceholderLambda: @Composable () -> Unit = { EmptyStateView() }
