/*
 * Builds a two-pane venue screen from the view model's group list: a scrollable sidebar of
 * category tabs on the left and a LazyColumn with one item per group on the right. Tapping a tab
 * animates the list to that group. The tab whose index equals the list's first visible item is
 * drawn as selected, so the highlight also follows manual scrolling. HeightSizeListener writes the
 * row's height and a game row's height into two remembered states, and these feed the bottom
 * filler padding that is handed to VenueGroupItem. A recharge dialog is composed beside the panes
 * and shares its view model with every group item.
 */
package app.home.ui

import app.compose.noRippleClickable
import lannefen.RechargeDialog
import lannefen.LanneFenVm
import theme.currentTheme
import app.venue.venueIconRes
import app.compose.rememberResPainter
import app.home.HomeViewVm as HomeViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.mgty.eqzd.R
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@Composable
fun HomeVenue(nav:NavController) {
    val viewModel = viewModel<HomeViewModel>()

    // Reads the current group list, and each new value from itemsState recomposes the screen with
    // it.
    val groups = viewModel.itemsState.asStateFlow().collectAsState().value
    val scope = rememberCoroutineScope()

    // 充值弹窗//充值弹窗
    val launchVm: LanneFenVm = viewModel()
    RechargeDialog(launchVm)

    val listState = rememberLazyListState()
    // Holds the height in pixels of the content area below the 10dp top padding, because
    // onSizeChanged comes after the padding modifier.
    val parentHeight = remember { mutableStateOf(0) }
    // Every game row in every group writes to this one state, so it holds the most recently
    // reported row height in pixels.
    val itemHeight = remember { mutableStateOf(0) }
    val density = LocalDensity.current
    // 最后一组底部的填充高度：父布局高度减去最后一组所有条目高度及间距
    val padding = remember(parentHeight.value,itemHeight.value,groups) {
        derivedStateOf {
            if (groups.isNotEmpty()) {
                // Converts the free pixel height to dp, then subtracts 10dp per gap between rows
                // and 8dp more. Example: parentHeight 2000px, last group of 3 rows at 400px each,
                // density 2.5 gives (2000-1200)/2.5 - 20 - 8 = 292dp. The result drops below zero
                // when the last group is taller than the parent.
                val result = ((parentHeight.value-groups.last().list.size * itemHeight.value) / density.density - 10 * (groups.last().list.size - 1) - 8).dp
                // Debug trace of each recalculation under the tag "test".
                Timber.tag("test").d("parentHeight=${parentHeight.value}  itemHeight=${itemHeight.value}  result=${result.toString()}")
                result
            } else {
                // With no groups there is no last group to pad, so the filler has no height.
                0.dp
            }
        }
    }

    Row(Modifier
        .padding(top = 10.dp)
        .fillMaxSize()
        .onSizeChanged(remember { HeightSizeListener(parentHeight) })) {
        Column(
            modifier = Modifier
                .padding(end = 6.dp)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
        ) {
            // Each tab's index i matches a LazyColumn item index, because the list also emits one
            // item per group.
            groups.forEachIndexed { i, homeCategoryBean ->
                Column(
                    modifier = Modifier
                        .size(44.dp, 58.dp)
                        .noRippleClickable {
                            // animateScrollToItem suspends, so it runs in the composition-bound
                            // scope and is cancelled if this screen leaves composition.
                            scope.launch {
                                listState.animateScrollToItem(i)
                            }
                        }
                        .paint(
                            rememberResPainter(
                                if (listState.firstVisibleItemIndex == i) R.mipmap.bg_sports_sidebar_bg_sel
                                else R.mipmap.bg_sports_sidebar_bg_nor
                            ),
                            contentScale = ContentScale.FillBounds
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = rememberResPainter(venueIconRes(homeCategoryBean.type, listState.firstVisibleItemIndex == i)),
                        contentDescription = "",
                        modifier =
                            Modifier
                            .padding(top = 3.dp)
                            .size(28.dp)
                    )
                    Text(
                        text = homeCategoryBean.categoryName,
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = if (listState.firstVisibleItemIndex == i) currentTheme().selectedText
                            else currentTheme().unselectedText,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 17.sp
                        )
                    )
                }
            }
            //最底部预留的间隙
            Spacer(Modifier.height(50.dp))
        }
        // The 10dp spacing here sits between whole groups, and rows inside a group are spaced
        // separately in VenueGroupItem.
        LazyColumn(
            state = listState,
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The same list goes in as both items and groups, and padding is passed as a State so
            // only its reader observes changes.
            itemsIndexed(groups) { index, _ ->
                VenueGroupItem(index, groups, groups, viewModel, nav, launchVm, itemHeight, padding)
            }
        }
    }
}
