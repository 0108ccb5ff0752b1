package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import app.compose.gapClickable

/** A text button (a title bar's action) whose repeated taps within half a second count once. */
@Composable
fun gapButtonWithContent(modifier: Modifier = Modifier, text: String, fontSize: TextUnit, color: Color, onClick: () -> Unit) {
    Box(Modifier.gapClickable(onClick = onClick).then(modifier), contentAlignment = Alignment.Center) {
        Text(text, color = color, fontSize = fontSize)
    }
}
