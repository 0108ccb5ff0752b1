/*
 * Overrides LocalDensity for everything it hosts, then shows the content on a
 * CenteredScrimContent, so sizes inside follow the supplied density rather than the inherited one.
 */
package app.theme3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

class ModalSheetHost(
    val density: Density,
    val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        CompositionLocalProvider(LocalDensity provides density) {
            val scrimContent = CenteredScrimContent(content)
            scrimContent()
        }
    }
}
