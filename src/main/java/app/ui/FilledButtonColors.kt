package app.ui

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A filled button of [color] with white text, faded while disabled. */
@Composable
fun filledButtonColors(color: Color): ButtonColors = ButtonDefaults.buttonColors(
    backgroundColor = color, contentColor = Color.White,
    disabledBackgroundColor = color.copy(alpha = 0.5f), disabledContentColor = Color.White.copy(alpha = 0.7f),
)
