/*
 * Draws a two-pane venue screen from HomeViewVm's itemsState: a sidebar of category tabs on the
 * left and a scrolling list of each category's games on the right. Both panes share one
 * LazyListState. Tapping a tab scrolls the list, and whichever category is first visible decides
 * which tab is highlighted. A LanneFenVm is created alongside and passed to RechargeDialog and to
 * every VenueGameItem.
 */
package app.homeview

import app.home.HomeViewVm
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.venue.venueIconRes as venueIcon
import theme.currentTheme
import lannefen.LanneFenVm
import lannefen.RechargeDialog
import com.mgty.eqzd.R
import app.compose.clickableNoRipple as clickableSimple
import app.compose.rememberImagePainter
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Composable
fun HomeVenue(nav: NavController) {
    val viewModel: HomeViewVm = viewModel()

    // Collecting the flow recomposes the screen whenever the category list changes; each entry
    // supplies origenName, categoryName and its games in list.
    val items by viewModel.itemsState.asStateFlow().collectAsState()

    val scope = rememberCoroutineScope()

    val launchVm: LanneFenVm = viewModel()

    RechargeDialog(launchVm)

    val listState = rememberLazyListState()
    // Each sidebar tab is this tall, and the Row's height is this value times the category count,
    // so the tabs exactly fill it; for example, 6 categories give a 348 dp Row.
    val itemHeight = 58.dp

    Row(
        Modifier.padding(start = 10.dp, end = 2.dp).fillMaxWidth().height(itemHeight * items.size)
    ) {
        // sidebar with one tab per venue category
        Column(Modifier.padding(end = 5.dp).fillMaxHeight()) {
            // Tab index i matches LazyColumn item i, and a tab counts as selected when
            // firstVisibleItemIndex equals i; this check is repeated for the background, the icon
            // and the text colour.
            items.forEachIndexed { index, hvs ->
                Column(
                    Modifier.size(54.dp, itemHeight)
                        .clickableSimple {
                            // scrollToItem is a suspend function, so it runs in the
                            // composition-bound scope and jumps without animation to the category
                            // with the tab's index.
                            scope.launch {
                                listState.scrollToItem(index)
                            }
                        }
                        .paint(
                            rememberImagePainter(
                                if (listState.firstVisibleItemIndex == index) R.mipmap.bg_sports_sidebar_bg_sel
                                else R.mipmap.bg_sports_sidebar_bg_nor
                            ),
                            contentScale = ContentScale.FillBounds
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The icon is looked up from origenName, with a different image when the tab
                    // is selected; the content description is empty.
                    Image(
                        rememberImagePainter(venueIcon(hvs.origenName, listState.firstVisibleItemIndex == index)),
                        "",
                        Modifier.padding(top = 3.dp).size(28.dp)
                    )
                    Text(
                        hvs.categoryName,
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = if (listState.firstVisibleItemIndex == index) currentTheme().selectedText
                            else currentTheme().unselectedText,
                            fontSize = 13.sp,
                            lineHeight = 18.sp
                        )
                    )
                }
            }
        }
        // This list shares listState with the sidebar and is shifted 7 dp left, so it overlaps the
        // Row's padding.
        LazyColumn(
            modifier = Modifier.fillMaxSize().offset(x = (-7).dp),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            itemsIndexed(items) { index, hvs ->
                Column(Modifier.fillMaxWidth()) {
                    // Every game in the category is drawn as a fixed 306 by 127 dp card.
                    hvs.list.forEach {
                        VenueGameItem(Modifier.size(306.dp, 127.dp), viewModel, nav, it, launchVm)
                    }
                    // trailing space so the last category can still scroll to the top
                    if (index == items.size - 1)
                        // The height is 58 dp per category minus 127 dp per card in the last
                        // category, plus 1; for example, 5 categories and 2 cards give 290 - 254 +
                        // 1 = 37 dp.
                        Spacer(
                            Modifier.fillMaxWidth()
                                .height((58f * items.size - 127f * items.last().list.size + 1).dp)
                        )
                }
            }
        }
    }
}
