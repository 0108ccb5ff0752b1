/*
 * Draws a count badge as a centred Box with white 10sp text. The box is at least 16dp square and
 * keeps 3dp of padding on each side, so longer text widens it beyond that.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A small round count badge (e.g. the bets on the slip). */
@Composable
fun bindTargetState(text: String, color: Color) {
    // The background comes before the padding, so the fill covers the padding too. CircleShape has
    // 50% rounded corners, so a one-digit badge is a 16dp circle and a wider one becomes a pill.
    Box(Modifier.defaultMinSize(16.dp, 16.dp).background(color, CircleShape).padding(horizontal = 3.dp), contentAlignment = Alignment.Center) {
        // The text is always white, whatever colour is passed in.
        Text(text, color = Color.White, fontSize = 10.sp)
    }
}
