/*
 * Supplies an empty composable, used as the tab row divider so that no divider is drawn.
 */
package listing

import androidx.compose.runtime.Composable

internal object PlaceholderLambdas {

    val placeholderLambda: @Composable () -> Unit = { PlaceholderLambda() }

    private object PlaceholderLambda : @Composable() () -> Unit {
        @Composable
        override fun invoke() {
        }
    }

}
