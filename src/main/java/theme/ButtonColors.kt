/*
 * Holds a button's optional background brush, its text colour and its border colour.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush

class ButtonColors(
    val buttonBrush: Brush?,
    val buttonTextColor: Color,
    val buttonBorderColor: Color
)
