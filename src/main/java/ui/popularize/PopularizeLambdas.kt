package ui.popularize

import androidx.compose.runtime.Composable

/**
 * Shared empty slot content.
 */
internal object PopularizeLambdas {
    // Empty divider for the tab row
    val noOpContent: @Composable () -> Unit = {}
}
