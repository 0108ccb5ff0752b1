/*
 * Exposes a shared composable lambda that forwards its modifier to WebsiteLinkIcon.
 */
package app.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object WebsiteLinkSingletons {
    val websiteLinkIcon: @Composable (Modifier) -> Unit = { WebsiteLinkIcon(it) }
}
