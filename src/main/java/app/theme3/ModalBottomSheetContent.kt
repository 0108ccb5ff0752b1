/*
 * Runs the held ColumnScope content inside the caller's column through an invoke operator.
 */
package app.theme3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

class ModalBottomSheetContent(
    val content: @Composable ColumnScope.() -> Unit
) {
    @Composable
    operator fun ColumnScope.invoke() {
        content()
    }
}
