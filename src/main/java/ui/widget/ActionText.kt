/*
 * Wraps a text in a clickable box that centres it; the caller's modifier sets the box's size.
 */
package ui.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** A tappable text centred in its box (a dialog's button). */
@Composable
fun ActionText(modifier: Modifier = Modifier, text: String, style: TextStyle, onClick: () -> Unit) {
    // clickable comes after the caller's modifier, so any padding set there lies outside the
    // tappable area.
    Box(modifier.clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        Text(text, style = style)
    }
}
