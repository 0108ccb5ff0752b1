package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AppShapes
import app.theme3.ThemeState

/** Height of the full-width action buttons. */
val ButtonHeight = 44.dp

/**
 * A filled action button with a caption. Callers name the caption [text] or [label] and the
 * handler [onClick], [clickAction] or [action]; a disabled button ignores taps.
 */
@Composable
fun captionTextButton(
    modifier: Modifier = Modifier,
    text: String = "",
    label: String = text,
    fontSize: TextUnit = 16.sp,
    enabled: Boolean = true,
    shape: Shape = AppShapes.buttonShape,
    colors: ButtonColors? = null,
    onClick: () -> Unit = {},
    clickAction: () -> Unit = onClick,
    action: () -> Unit = clickAction,
) {
    val background = colors?.let { if (enabled) it.containerColor else it.disabledContainerColor } ?: ThemeState.colors().buttonColor
    val content = colors?.let { if (enabled) it.contentColor else it.disabledContentColor } ?: ThemeState.colors().buttonTextColor
    Box(
        modifier.clip(shape).background(background).clickable(enabled = enabled) { action() },
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = content, fontSize = fontSize)
    }
}
