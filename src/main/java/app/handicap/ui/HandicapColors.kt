package app.handicap.ui

import androidx.compose.ui.graphics.Color
import app.theme3.GameTheme

/** A colour with the colour drawn on it. */
class ColorScale(val main: Color, val onMain: Color)

/** A picked odds cell: its fill and its text. */
fun GameTheme.primaryScale() = ColorScale(surface, Color.White)

/** A picked odds cell in a row: its text colour. */
fun GameTheme.secondaryScale() = ColorScale(surface, Color.White)

/** A picked odds cell in a row: its fill. */
val GameTheme.selectedBackground: Color get() = surface.copy(alpha = 0.15f)
