/*
 * Holds one shared composable lambda that forwards a modifier to WebsiteLinkIconContent.
 */
package app.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object WebsiteLinkIconSingletons {
    val websiteLinkIcon: @Composable (Modifier) -> Unit = { Modifier ->
        WebsiteLinkIconContent(Modifier)
    }
}
