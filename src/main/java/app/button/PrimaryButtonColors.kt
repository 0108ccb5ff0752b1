package app.button

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme3.ThemeState

/** A main button's colours on [background]; disabled it is half transparent. */
@Composable
fun primaryButtonColors(background: Color): ButtonColors = ButtonDefaults.buttonColors(
    containerColor = background,
    contentColor = ThemeState.colorScheme.onButton,
    disabledContainerColor = background.copy(alpha = 0.5f),
    disabledContentColor = ThemeState.colorScheme.onButton.copy(alpha = 0.8f),
)
