/*
 * Draws one full-width 40dp tab cell whose background, text colour and font weight switch on the
 * selected flag.
 */
package listing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.GameTheme

/**
 * index must be a valid position in titles, because the title is read by direct indexing and an
 * out-of-range value throws.
 */
class LotteryRecordTab(
    private val index: Int,
    private val titles: List<String>,
    private val selected: Boolean,
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(if (selected) GameTheme.highlight.background else GameTheme.tabBrush),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = titles[index],
                style = TextStyle(
                    color = if (selected) GameTheme.highlight.content else GameTheme.secondary,
                    fontSize = 14.sp,
                    fontWeight = if (selected) FontWeight.c else FontWeight.b,
                ),
            )
        }
    }
}
