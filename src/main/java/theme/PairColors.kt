/*
 * Holds two colours, given as a first and a second value.
 */
package theme

import androidx.compose.ui.graphics.Color

class PairColors(
    val pairFirstColor: Color,
    val pairSecondColor: Color
)
