package app.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

/** An amount that animates to its new text. */
@Composable
fun AmountText(text: String, content: @Composable AnimatedContentScope.(String) -> Unit) {
    AnimatedContent(text, label = "amount") { content(it) }
}
