/*
 * Supplies three composable slot values, each backed by a private singleton object that implements
 * a composable function type. One draws EmptyStateView, one passes an error message and a retry
 * callback to showNetworkError, and one draws LoadingView.
 */
package listing

import androidx.compose.runtime.Composable
import app.ui.placeholder.EmptyStateView
import app.ui.placeholder.LoadingView
import app.ui.showNetworkError

internal object EmptyStateLambdas {

    private object EmptyTopBarLambda : @Composable() () -> Unit {
        @Composable
        override fun invoke() {
            EmptyStateView()
        }
    }

    private object EmptyErrorRetryLambda : @Composable() (String, () -> Unit) -> Unit {
        @Composable
        override fun invoke(errorMsg: String, retry: () -> Unit) {
            showNetworkError(errorMsg = errorMsg, retry = retry)
        }
    }

    private object EmptyBottomBarLambda : @Composable() () ->Unit {
        @Composable
        override fun invoke() {
            LoadingView()
        }
    }

    /**
     * The object itself is exposed rather than a wrapping lambda, so every read returns the same
     * instance.
     */
    val emptyTopBarLambda: @Composable () -> Unit = EmptyTopBarLambda


    val emptyErrorRetryLambda: @Composable (String, () -> Unit) -> Unit = EmptyErrorRetryLambda


    val emptyBottomBarLambda: @Composable () -> Unit = EmptyBottomBarLambda

}
