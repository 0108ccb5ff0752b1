/*
 * Wraps a composable in a full-screen box that dims everything behind it and centres the content;
 * ModalSheetHost creates and calls it.
 */
package app.theme3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

class CenteredScrimContent(val content: @Composable () -> Unit) {
    // Full-screen dimmed scrim with the content centred on it.
    @Composable
    operator fun invoke() {
        // Alpha 0x80 is 128 of 255, so the black layer behind the content is about half opaque.
        Box(
            modifier = Modifier.fillMaxSize().background(Color(0x80000000), RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}
