/*
 * Small tappable wallet widgets: an icon above a label, a label with a trailing arrow, and a grid
 * that hands its cells to FixedFlowRow with no gaps. Both buttons put debounceClickable on their
 * outer layout, so the whole widget is one throttled tap target.
 */
package widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.debounceClickable
import app.compose.resourcePainter
import app.theme3.ThemeState
import widgets.FixedFlowRow

/** An icon of [iconSize] over its [text]; the whole column is the button. */
@Composable
fun IconTextButton(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = 12.sp,
    iconSize: Dp = 40.dp,
    iconRes: Int,
    onClick: () -> Unit,
) {
    // Children are spaced 4 dp apart and centred across the column's width.
    Column(
        modifier.debounceClickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Decorative only: contentDescription is null, so screen readers get just the label below.
        Image(resourcePainter(iconRes), contentDescription = null, modifier = Modifier.size(iconSize))
        // The label colour comes from the theme, not from a parameter. Only its size can be set.
        Text(text, style = TextStyle(color = ThemeState.colors().textPrimary, fontSize = fontSize))
    }
}

/** A text followed by a small arrow (a "more" link). */
@Composable
fun TextIconButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color,
    iconTint: Color,
    onClick: () -> Unit,
) {
    // padding comes after debounceClickable, so the 4 dp above and below the content are part of
    // the tap area.
    Row(modifier.debounceClickable(onClick = onClick).padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text, style = TextStyle(color = textColor, fontSize = 12.sp))
        // The auto-mirrored arrow flips in right-to-left layouts, so it points along the reading
        // direction in either layout direction.
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = iconTint, modifier = Modifier.size(16.dp))
    }
}

/** [itemCount] cells in rows of [columns], without spacing. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun GridLayout(
    modifier: Modifier = Modifier,
    itemCount: Int,
    columns: Int,
    content: @Composable FlowRowScope.(row: Int, column: Int, index: Int) -> Unit,
) = FixedFlowRow(modifier, itemCount, columns, 0.dp, 0.dp, content)
