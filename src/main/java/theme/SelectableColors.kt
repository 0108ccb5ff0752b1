package theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Colours of a row of selectable items (tabs, filters): the row, an item either way, its mark. */
class SelectableColors(
    val background: Color,
    val selected: Color,
    val unselected: Color,
    val selectedText: Color,
    val unselectedText: Color,
    val indicator: Color,
    val brush: Brush
) {
    val selectedBackground: Color get() = selected
    val unselectedBackground: Color get() = unselected
}
