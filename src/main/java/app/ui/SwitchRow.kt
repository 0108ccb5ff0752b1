package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.compose.AppShapes
import app.compose.noRippleClickable

/** Two labels side by side, the picked one filled; a tap switches. */
@Composable
fun SwitchRow(leftText: String, rightText: String, isLeft: Boolean, selColor: Color, borderColor: Color, txtColor: Color, fontSize: TextUnit, click: () -> Unit) {
    Row(Modifier.border(0.5.dp, borderColor, AppShapes.chip).noRippleClickable(onClick = click)) {
        for ((index, label) in listOf(leftText, rightText).withIndex()) {
            val picked = (index == 0) == isLeft
            Text(label, Modifier.background(if (picked) selColor else Color.Transparent, AppShapes.chip).padding(horizontal = 8.dp, vertical = 2.dp),
                color = if (picked) Color.White else txtColor, fontSize = fontSize)
        }
    }
}

/** A filter's button: its current choice and an arrow that turns while its menu is open. */
@Composable
fun filterButton(modifier: Modifier, text: String, fontSize: TextUnit, expanded: Boolean, click: () -> Unit) {
    Row(modifier.noRippleClickable(onClick = click), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        Text(text, color = app.theme3.ThemeState.colorScheme.textPrimary, fontSize = fontSize, lineHeight = fontSize)
        Text(if (expanded) " ▲" else " ▼", color = app.theme3.ThemeState.colorScheme.textSecondary, fontSize = fontSize)
    }
}

/** A changing text that animates to its new value. */
@Composable
fun RollingText(text: String, content: @Composable (String) -> Unit) {
    androidx.compose.animation.AnimatedContent(text, label = "rolling") { content(it) }
}
