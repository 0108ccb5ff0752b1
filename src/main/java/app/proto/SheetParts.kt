/*
 * Provides a sheet's button height and colours, and a tappable sheet row laid out as a label, a
 * flexible gap, trailing content from the caller and an optional arrow, all coloured from
 * ThemeState.colorScheme.
 */
package app.proto

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.noRippleClickable
import app.theme3.ThemeState
import style.TextButtonColors

/** A sheet's buttons: their height and colours. */
object SheetButtons {
    val height = 44.dp
    /**
     * Only the two text colours are passed on. Both background arguments are dropped, and both
     * backgrounds become transparent.
     */
    fun colors(text: Color, background: Color, disabledText: Color, disabledBackground: Color) = TextButtonColors(text, Color.Transparent, disabledText, Color.Transparent)
}

/** A tappable row of a sheet: its label, what it shows at the end, and an arrow. */
@Composable
fun gapButtonWithContent(modifier: Modifier, text: String, showArrow: Boolean, onClick: () -> Unit, trailingContent: @Composable () -> Unit) {
    // The whole row takes the tap, with no ripple, so the label, the trailing content and the
    // arrow all call onClick.
    Row(modifier.noRippleClickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Text(text, color = ThemeState.colorScheme.textPrimary, fontSize = 14.sp)
        // The weighted spacer takes the free width, which pushes the trailing content and the
        // arrow to the row's end.
        Spacer(Modifier.weight(1f))
        trailingContent()
        if (showArrow) Text(" >", color = ThemeState.colorScheme.textSecondary, fontSize = 14.sp)
    }
}
