/*
 * Draws the code entry as a centered row of six outlined 40×50dp boxes, filling box i with
 * character i of the shared TextFieldValue and leaving the rest empty.
 */
package app.actions

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.DimenTokens
import app.theme3.ThemeState

@Composable
fun LoginInputBoxes(digits: MutableState<TextFieldValue>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        // Always six boxes, whatever the text length, matching the six-character login check.
        for (index in 0 until 6) {
            if (index > 0) {
                // The spacer comes only between boxes, so the row is 6×40 + 5×10 = 290dp wide.
                Spacer(Modifier.width(10.dp))
            }
            // Border comes before size in the chain, so the outline is drawn around the 40×50dp
            // box itself.
            Box(modifier = Modifier
                .border(
                    width = 0.5.dp,
                    color = ThemeState.colorScheme.outline,
                    shape = DimenTokens.corner8
                )
                .size(width = 40.dp, height = 50.dp), contentAlignment = Alignment.Center) {
                // Boxes past the text length stay blank, e.g. "123" fills boxes 0–2; characters
                // past index 5 are never shown.
                if (index < digits.value.text.length) {
                    val ch = digits.value.text[index]
                    Text(
                        text = ch.toString(),
                        color = ThemeState.colorScheme.textPrimary,
                        fontSize = 26.sp
                    )
                }
            }
        }
    }
}
