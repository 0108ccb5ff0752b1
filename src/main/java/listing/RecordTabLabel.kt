/*
 * Draws one tab title in a 40 dp full-width box, looking up the text by index in tabs, so index
 * must be within that list. A selected tab uses the item style brush and content color at medium
 * weight; an unselected one uses the tab brush and onSurface color at normal weight.
 */
package listing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState
import app.theme3.itemStyle

@Composable
fun RecordTabLabel(index: Int, tabs: List<String>, selected: Boolean) {
    Box(
        modifier = Modifier
            .height(40.dp)
            .fillMaxWidth(1f)
            .background(
                if (selected) ThemeState.colorScheme.itemStyle.brush else ThemeState.colorScheme.tabBrush
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = tabs[index],
            style = TextStyle(
                color = if (selected) ThemeState.colorScheme.itemStyle.content else ThemeState.colorScheme.onSurface,
                fontSize = 14.sp,
                fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal
            )
        )
    }
}
