/*
 * Holds the content lambda that LoadingOverlay hands to its Dialog: a 50dp LoadingSpinner in the
 * theme's loading colour.
 */
package app.ui.placeholder

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PlaceholderComposables {
    val placeholderContent: @Composable () -> Unit = {
        LoadingSpinner(modifier = Modifier.size(50.dp))
    }
}
