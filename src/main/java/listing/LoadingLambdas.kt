/*
 * Provides one shared composable slot that emits nothing, for callers that need a no-op.
 */
package listing

import androidx.compose.runtime.Composable

internal object LoadingLambdas {

    val loadingLambda: @Composable () -> Unit = LoadingLambda

    private object LoadingLambda : @Composable() () -> Unit {
        @Composable
        override fun invoke() {
        }
    }

}
