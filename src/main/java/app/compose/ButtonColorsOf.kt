package app.compose

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme3.ThemeState

/** A brand-coloured button's colours with [content] as its text colour (dimmed while disabled). */
@Composable
fun buttonColorsOf(content: Color): ButtonColors = ButtonDefaults.buttonColors(
    containerColor = ThemeState.colorScheme.buttonBackground,
    contentColor = content,
    disabledContainerColor = ThemeState.colorScheme.buttonBackground.copy(alpha = 0.5f),
    disabledContentColor = content.copy(alpha = 0.8f),
)
