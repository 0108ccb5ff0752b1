package theme

import androidx.compose.ui.graphics.Color

/** A step indicator (find password): the steps reached, the ones ahead, the number on a reached step. */
class StepColors(val active: Color, val inactive: Color, val activeText: Color)
