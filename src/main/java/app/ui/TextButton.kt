package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.noRippleClickable
import app.theme3.ThemeState

/** Height of a bottom sheet's header row (cancel, title, confirm). */
val SheetHeaderHeight: Dp = 50.dp

/** A title's text style: the body text colour at the given size and line height. */
fun textStyle(fontSize: TextUnit, lineHeight: TextUnit = TextUnit.Unspecified): TextStyle =
    TextStyle(color = ThemeState.colorScheme.textSecondary, fontSize = fontSize, lineHeight = lineHeight)

/**
 * A tappable text centred in its box: dialog and sheet buttons. Disabled, it takes
 * [disabledColor] and ignores taps.
 */
@Composable
fun textButton(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = 16.sp,
    color: Color = ThemeState.colorScheme.textPrimary,
    disabledColor: Color = ThemeState.colorScheme.textDisabled,
    backgroundColor: Color = Color.Transparent,
    shape: Shape = RectangleShape,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .background(backgroundColor, shape)
            .noRippleClickable { if (enabled) onClick() },
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, color = if (enabled) color else disabledColor, fontSize = fontSize)
    }
}

/** A full-width row button of a sheet: [text] in [textColor] on [color]. */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.Transparent,
    textColor: Color = ThemeState.colorScheme.textSecondary,
    fontSize: TextUnit = 16.sp,
    enabled: Boolean = true,
    onClick: () -> Unit
) = textButton(modifier, text, fontSize, textColor, ThemeState.colorScheme.textDisabled, color, RectangleShape, enabled, onClick)
