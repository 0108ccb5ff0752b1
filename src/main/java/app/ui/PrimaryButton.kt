/*
 * A Material 3 filled button with the app's defaults: full width, 44dp high, the shared button
 * shape, and primary and onPrimary colours that switch to the disabled pair when enabled is false.
 * Each default is its own parameter, so callers can replace size, shape or colours separately.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ButtonShape
import app.theme3.ThemeState

/** A page's main action: a full-width filled button, greyed out and untappable while not [enabled]. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier.fillMaxWidth().height(44.dp),
    text: String,
    enabled: Boolean = true,
    shape: Shape = ButtonShape,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = ThemeState.colors().primary,
        contentColor = ThemeState.colors().onPrimary,
        disabledContainerColor = ThemeState.colors().disabled,
        disabledContentColor = ThemeState.colors().textDisabled,
    ),
    onClick: () -> Unit,
) {
    // While enabled is false, Button ignores taps, so onClick is not called; the 16sp label takes
    // its colour from colors.
    Button(onClick = onClick, modifier = modifier, enabled = enabled, shape = shape, colors = colors) {
        Text(text, fontSize = 16.sp)
    }
}
