/*
 * Top-level composable lambdas: one draws a default EmptyStateView, one draws a LoadingView, and
 * one forwards an error message and a retry callback to showNetworkError.
 */
package welfare

import androidx.compose.runtime.Composable
import app.ui.placeholder.EmptyStateView
import app.ui.placeholder.LoadingView
import app.ui.showNetworkError

// Shared @Composable singletons for stateless lambdas inside rc/ package
val bottomBarLambda: @Composable () -> Unit = {
    EmptyStateView()
}

val errorRetryLambda: @Composable (String, () -> Unit) -> Unit = { errorMsg, retry ->
    showNetworkError(errorMsg = errorMsg, retry = retry)
}

val textButtonLambda: @Composable () -> Unit = {
    LoadingView()
}
