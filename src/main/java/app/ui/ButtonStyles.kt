package app.ui

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import app.theme3.ThemeState

/** Button colours of the activity pages: the theme's button colour, greyed while disabled. */
object ButtonStyles {
    @Composable
    fun receiveButtonColors(): ButtonColors = appButtonColors()
}

/** The theme's filled button colours (background and content, enabled and disabled). */
@Composable
fun appButtonColors(): ButtonColors = ButtonDefaults.buttonColors(
    backgroundColor = ThemeState.colors().buttonColor,
    contentColor = ThemeState.colors().buttonTextColor,
    disabledBackgroundColor = ThemeState.colors().disabled,
    disabledContentColor = ThemeState.colors().textDisabled,
)
