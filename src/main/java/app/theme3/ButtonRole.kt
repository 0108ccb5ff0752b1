package app.theme3

import androidx.compose.ui.graphics.Color

/** A filled button's colours: [container] behind, [content] on it (also read as background/text). */
class ButtonRole(val container: Color, val content: Color) {
    val background: Color get() = container
    val text: Color get() = content
}
