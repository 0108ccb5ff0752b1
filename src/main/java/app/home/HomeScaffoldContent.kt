/*
 * Stacks the lobby header and a category tab row in a column that slides by headerOffset, above
 * the venue list. Scroll deltas from the list pass through scrollHandler, which moves headerOffset
 * within the header's measured height. The first visible list item picks the highlighted tab.
 */
package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.homeview.VenueGameItem
import app.theme3.ThemeState
import app.userdata.isLoggedIn
import com.dravitro.bean.HomeVenueStruct
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import lannefen.LanneFenVm

/**
 * The gold home's page: the header (HomeHeader.HomeContent: notices, banners, quick buttons,
 * [topBarHeight] its height in px) over the category tabs ([contentHeight] their height) and the
 * venues by category. The header moves up with the list ([scrollHandler], [headerOffset]); the tab
 * of the category in view is [pageState], and a tap on a tab scrolls to its category.
 */
@Composable
fun HomeScaffoldContent(
    scrollHandler: HomeScrollHandler,
    viewModel: HomeViewVm,
    venues: List<HomeVenueStruct>,
    topBarHeight: MutableState<Int>,
    pageState: MutableState<Int>,
    offsetState: MutableState<Float>,
    headerOffset: MutableState<Float>,
    contentHeight: MutableState<Int>,
    headerHeight: State<Dp>,
    venueVm: LanneFenVm,
    listState: LazyListState,
    navController: NavController,
) {
    // Cancelled when this leaves composition, which also stops a tab's scroll that is still
    // running.
    val scope = rememberCoroutineScope()
    // Reset on each recomposition, so it follows the height that onSizeChanged writes below. For
    // example, a 300px header lets headerOffset reach -300 and no further, which leaves the tab
    // row at the top.
    scrollHandler.maxOffset = topBarHeight.value.toFloat()
    // The tab follows the category at the top of the list.
    LaunchedEffect(listState.firstVisibleItemIndex) { pageState.value = listState.firstVisibleItemIndex }
    // Routes the LazyColumn's scroll deltas through scrollHandler before and after the list
    // consumes them.
    Box(Modifier.fillMaxSize().nestedScroll(scrollHandler)) {
        // The lambda form of offset reads headerOffset at placement, so sliding moves the header
        // and tabs without recomposing them.
        Column(Modifier.offset { IntOffset(0, headerOffset.value.roundToInt()) }) {
            HomeHeader.HomeContent(
                navController,
                Modifier.fillMaxWidth().onSizeChanged { topBarHeight.value = it.height },
                isLoggedIn(),
                venueVm,
            )
            // Sits in the sliding column too, so the tabs move up with the header.
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 8.dp).onSizeChanged { contentHeight.value = it.height },
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Tab, venue and list item indices match, since the list below has one item per
                // venue.
                venues.forEachIndexed { index, venue ->
                    val selected = pageState.value == index
                    // A tap only starts the scroll, and the highlight follows the list's first
                    // visible item. If a category cannot scroll to the top, another tab stays lit.
                    Text(
                        venue.categoryName,
                        modifier = Modifier.clickable { scope.launch { listState.animateScrollToItem(index) } },
                        style = TextStyle(
                            color = if (selected) ThemeState.colors().accentText else ThemeState.colors().secondaryText,
                            fontSize = 14.sp,
                        ),
                    )
                }
            }
        }
        // The list starts below the header and the tabs, as far as the header has moved up.
        LazyColumn(
            Modifier.fillMaxSize().padding(top = headerHeight.value).offset { IntOffset(0, headerOffset.value.roundToInt()) },
            state = listState,
            contentPadding = PaddingValues(start = 15.dp, end = 15.dp, bottom = 60.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Each category is a single lazy item, so its whole card column is composed at once
            // even when part of it is off screen.
            itemsIndexed(venues) { _, venue ->
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Cards get their height from their width at 2.53:1, so 330.dp wide gives
                    // about 130.dp.
                    venue.list.forEach { bean ->
                        VenueGameItem(Modifier.fillMaxWidth().aspectRatio(2.53f), viewModel, navController, bean, venueVm)
                    }
                }
            }
        }
    }
}
