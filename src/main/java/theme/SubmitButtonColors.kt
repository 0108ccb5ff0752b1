/*
 * Holds a submit button's text and border styling and its brushes for the enabled and disabled
 * states.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush

class SubmitButtonColors(

    val submitTextColor: Color,
    val submitBorderWidth: Float,
    val submitBorderColor: Color,
    val submitBrushEnable: Brush,
    val submitBrushDisable: Brush
)
