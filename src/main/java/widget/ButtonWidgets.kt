package widget

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.clickableNoRipple
import app.compose.debounceClickable

/** Height of a list row or sheet header. */
val ItemHeight = 50.dp

/** A filled button with [text]. */
@Composable
fun AppButton(modifier: Modifier, text: String, onClick: () -> Unit, borderShape: Shape, colors: ButtonColors) {
    Button(onClick = onClick, modifier = modifier, shape = borderShape, colors = colors) { Text(text, fontSize = 16.sp) }
}

/** A plain text that is a button; [showDebounced] ignores taps that follow too closely. */
@Composable
fun AppTextButton(modifier: Modifier, text: String, fontSize: TextUnit, fontColor: Color, onClick: () -> Unit, showDebounced: Boolean = true) {
    val click = if (showDebounced) Modifier.debounceClickable(onClick = onClick) else Modifier.clickableNoRipple(onClick = onClick)
    Box(modifier.then(click), contentAlignment = Alignment.Center) { Text(text, fontSize = fontSize, color = fontColor) }
}
