/*
 * A two-label toggle drawn as one row. The picked label gets a filled chip in selectedColor with
 * white text, and the other label stays transparent in color.
 */
package widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AppShapes
import app.compose.noRippleClickable

/** The height of a page's title bar. */
val TitleBarHeight = 44.dp

/** Two labels, one picked ([second] picks the right one); a tap on either switches. */
@Composable
fun SwitchTab(
    modifier: Modifier, first: String, secondLabel: String, second: Boolean,
    selectedColor: Color, color: Color, fontSize: TextUnit = 14.sp, onClick: () -> Unit,
) {
    // The whole row is a single tap target, so a tap on either label calls onClick. The caller
    // must flip second itself.
    Row(modifier.noRippleClickable(onClick = onClick)) {
        for ((index, label) in listOf(first, secondLabel).withIndex()) {
            // Label 0 is picked when second is false and label 1 when it is true. For example,
            // with second = false, index 0 gives false == false, which is true.
            val picked = (index == 1) == second
            Text(
                label,
                Modifier.background(if (picked) selectedColor else Color.Transparent, AppShapes.chip).padding(horizontal = 8.dp, vertical = 3.dp),
                color = if (picked) Color.White else color, fontSize = fontSize,
            )
        }
    }
}
