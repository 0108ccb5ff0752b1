package theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The toggle switch: the track when on (a gradient) and off, and the thumb. */
class SwitchColors(val checkedBrush: Brush, val uncheckedColor: Color, val thumbColor: Color)
