package modifiers

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import app.theme3.ThemeState

/** An input row's background. */
fun Modifier.fieldBackground(): Modifier = background(ThemeState.colorScheme.fieldBackground)
