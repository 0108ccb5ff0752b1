package style

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme3.ThemeState

/** A filled button's colours on [background], with the text colour of brand-coloured buttons. */
@Composable
fun rememberButtonColors(background: Color): ButtonColors = ButtonDefaults.buttonColors(
    containerColor = background,
    contentColor = ThemeState.colorScheme.buttonText,
    disabledContainerColor = background.copy(alpha = 0.5f),
    disabledContentColor = ThemeState.colorScheme.buttonText.copy(alpha = 0.8f),
)
