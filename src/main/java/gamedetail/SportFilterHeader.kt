/*
 * Draws the 44dp tab strip that filters a game's handicap lists by type, plus a trailing arrow
 * that opens or closes the filter panel. Tabs come from viewModel.filterItems, and each shows its
 * name and the size of its list in viewModel.handicapByType. Tapping a tab writes
 * viewModel.selectedType, and every tab reads that same field to choose its background, text
 * colour, font weight and underline. Scroll state lives in viewModel.listState, so the vm holds
 * the strip's position rather than this composable.
 */
package gamedetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mgty.eqzd.R
import app.compose.ImagePainter
import app.compose.noRippleClickable
import app.compose.rippleClickable
import app.theme3.ThemeState

@Composable
fun drawFilterHeader(viewModel: GameDetailVm) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(ThemeState.colorScheme.headerBackground, RectangleShape),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the LazyRow whatever width is left after the arrow image, so the arrow
        // stays pinned at the right edge while the tabs scroll.
        LazyRow(
            modifier = Modifier
                .weight(1.0f),
            state = viewModel.listState
        ) {
            // No key is passed, so items are tracked by their position in filterItems.
            items(viewModel.filterItems) { item ->
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(IntrinsicSize.Max)
                        .background(
                            if (item == viewModel.selectedType) ThemeState.colorScheme.filterTab.selectedBackground else ThemeState.colorScheme.filterTab.unselectedBackground
                        )
                        .rippleClickable(onClick = {
                            viewModel.selectedType = item
                        })
                ) {
                    // A type with no entry in handicapByType yields null, which the label prints
                    // as text; for example, an item whose list holds 3 entries shows name(3),
                    // while a missing one shows name(null).
                    val model = viewModel.handicapByType[item]
                    Text(
                        "${item.name}(${model?.size})",
                        modifier = Modifier
                            .padding(horizontal = 14.dp)
                            .align(Alignment.Center),
                        maxLines = 1,
                        style = TextStyle(
                            color = (if (item == viewModel.selectedType) ThemeState.colorScheme.filterTab.selectedText else ThemeState.colorScheme.filterTab.unselectedText),
                            fontSize = 12.sp,
                            fontWeight = if (item == viewModel.selectedType) FontWeight.Bold else FontWeight.Normal
                        )
                    )
                    // Underline of the selected tab
                    if (item == viewModel.selectedType) {
                        // The Box is sized with IntrinsicSize.Max, so this fillMaxWidth bar spans
                        // exactly the tab's text plus its 14dp padding on each side.
                        Spacer(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .height(2.2.dp)
                                .background(ThemeState.colorScheme.filterTab.indicator, RectangleShape)
                        )
                    }
                }
            }
        }
        // Tapping the arrow only calls toggleFilterPanel and leaves selectedType unchanged.
        Image(
            painter = ImagePainter(R.mipmap.icon_arrowdown_nor),
            contentDescription = "",
            modifier = Modifier
                .padding(end = 5.dp)
                .size(20.dp)
                .noRippleClickable(onClick = { viewModel.toggleFilterPanel() }),
        )
    }
}
