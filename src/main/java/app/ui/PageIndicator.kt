package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** One dot a page, 6dp apart: the [current] page's 12dp wide, the others 8dp; nothing for one page or none. */
@Composable
fun PageIndicator(current: Int, count: Int) {
    if (count <= 1) return
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        repeat(count) { index ->
            val selected = index == current
            Box(Modifier.size(if (selected) 12.dp else 8.dp, 4.dp).background(if (selected) Color.White else Color.White.copy(alpha = 0.4f), CircleShape))
        }
    }
}
