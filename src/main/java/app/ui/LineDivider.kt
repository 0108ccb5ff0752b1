package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme3.ThemeState

/** A full-width hairline between rows, in the theme's line colour. */
@Composable
fun LineDivider(
    modifier: Modifier = Modifier,
    color: Color = ThemeState.colorScheme.dividerColor,
    thickness: Dp = 0.5.dp
) = showDivider(modifier, thickness, color)
