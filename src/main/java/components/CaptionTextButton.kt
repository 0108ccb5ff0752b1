/*
 * Draws a caption centred in a box filled with the theme's primary colour, and calls onClick on a
 * tap without a ripple.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import app.compose.noRippleClickable
import app.theme3.ThemeState

/** A small filled button with a caption, e.g. "立即投注" on the check-in bet card. */
@Composable
fun CaptionTextButton(
    modifier: Modifier = Modifier,
    title: String,
    fontSize: TextUnit,
    textStyle: TextStyle = TextStyle(fontSize = fontSize),
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier.background(ThemeState.colorScheme.primary).noRippleClickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        // fontSize and the onPrimary colour are applied over textStyle, so any size or colour set
        // in textStyle is always replaced.
        Text(text = title, style = textStyle.copy(fontSize = fontSize, color = ThemeState.colorScheme.onPrimary))
    }
}
