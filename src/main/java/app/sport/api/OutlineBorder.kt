package app.sport.api

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.theme3.ThemeState

/** A thin outline in the scheme's border colour (odds cells). */
fun Modifier.outlineBorder(width: Dp, shape: Shape): Modifier = border(width, ThemeState.colorScheme.border, shape)
