package buttons

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme3.ThemeState

/** A main button filled with [color], half transparent while disabled. */
@Composable
fun primaryButtonColors(color: Color): ButtonColors = ButtonDefaults.buttonColors(
    containerColor = color,
    contentColor = ThemeState.colorScheme.buttonText,
    disabledContainerColor = color.copy(alpha = 0.5f),
    disabledContentColor = ThemeState.colorScheme.buttonText.copy(alpha = 0.8f),
)
