/*
 * Holds the empty, error-with-retry and loading slots used by the prize list. Each is a private
 * singleton object that the matching public value calls from inside a new lambda.
 */
package listing

import androidx.compose.runtime.Composable
import app.ui.placeholder.EmptyStateView
import app.ui.placeholder.LoadingView
import app.ui.showNetworkError

internal object LotteryRecordLambdas {

    private object TopBarLambda : @Composable() () -> Unit {

        @Composable
        override fun invoke() {
            EmptyStateView()
        }
    }

    private object ErrorRetryLambda : @Composable() (String, () -> Unit) -> Unit {
        @Composable
        override fun invoke(errorMsg: String, retry: () -> Unit) {
            showNetworkError(errorMsg = errorMsg, retry = retry)
        }
    }

    private object BottomBarLambda : @Composable() () -> Unit {
        @Composable
        override fun invoke() {
            LoadingView()
        }
    }

    /**
     * Wrapped in a fresh lambda instead of exposing the object as EmptyStateLambdas does; the
     * content drawn is the same.
     */
    val topBarLambda: @Composable () -> Unit = { TopBarLambda() }


    val errorRetryLambda: @Composable (String, () -> Unit) -> Unit = { msg, retry -> ErrorRetryLambda(msg, retry) }


    val bottomBarLambda: @Composable () -> Unit = { BottomBarLambda() }

}
