/*
 * Builds a two-pane venue screen from the view model's groups: a scrollable sidebar of group tabs
 * on the left and a lazy list of game cards on the right. Tapping a tab launches an animated
 * scroll of the list to that group. A tab is highlighted while its group is the first visible list
 * item. Each card reports its pixel height into one shared state, and the root row reports its
 * height into another. Together these size a trailing spacer, and the same LanneFenVm instance
 * goes to the dialog and to every card.
 */
package app.home.venue

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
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
import app.home.HomeViewVm as HomeViewModel
import app.log.AppLogger
import app.homeview.VenueGameItem
import lannefen.LanneFenVm
import lannefen.RechargeDialog
import app.theme.AppTheme.get as themeConfig
import app.compose.clickableItem
import app.compose.imagePainter
import app.venue.venueIconRes
import com.mgty.eqzd.R
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.navigation.NavHostController

@Composable
fun HomeVenue(nav: NavHostController) {
    // viewModel() returns the instance scoped to the current owner, and this same HomeViewModel is
    // handed to each VenueGameItem below.
    val viewModel: HomeViewModel = viewModel()
    // Reading .value here makes the screen recompose whenever itemsState emits a new list of
    // groups.
    val items = viewModel.itemsState.asStateFlow().collectAsState().value
    // 进入游戏提示框
    val viewModel2 = viewModel<LanneFenVm>()
    // The same LanneFenVm is passed to every VenueGameItem, so the dialog shown here reacts to
    // their launches.
    RechargeDialog(viewModel2)
    // 列表状态
    val lazyListState = rememberLazyListState()
    // 协程作用域
    val coroutineScope = rememberCoroutineScope()
    // 每一项的高度(真正的高度)
    val itemHeight = remember { mutableStateOf(0) }
    // 父容器的高度
    val parentHeight = remember { mutableStateOf(0) }
    // 列表末尾占位的高度: 父容器高度减去最后一组所有项的高度及间距
    val density = LocalDensity.current.density
    // The remember keys rebuild the derived state when either height or the list changes. Example:
    // density 2, parent 1600 px, last group of 3 cards at 300 px each gives (1600 - 900) / 2 =
    // 350, minus 10 × 2 gaps = 330, minus 8 = 322 dp.
    val pagerHeight = remember(itemHeight.value, parentHeight.value, items) {
        derivedStateOf {
            if (items.isNotEmpty()) {
                // Dividing by density turns the pixel difference into dp. The 10 per gap matches
                // the spacedBy(10.dp) of the group column. With an empty last group the gap term
                // becomes plus 10.
                val result = (parentHeight.value - items.last().list.size * itemHeight.value) / density - 10f * (items.last().list.size - 1) - 8
                AppLogger.tag("test")
                AppLogger.d("parentHeight=${parentHeight.value}  itemHeight=${itemHeight.value}  result=${result.dp}")
                result.dp
            } else 0.dp
        }
    }
    // onSizeChanged reports pixel sizes. The listener is remembered so the modifier keeps one
    // instance across recompositions.
    Row(
        Modifier
            .padding(top = 10.dp)
            .fillMaxSize()
            .onSizeChanged(remember { SizeChangeListener(parentHeight) })
    ) {
        // 左侧分类栏, 点击后滚动到对应的分组
        Column(
            Modifier
                .padding(end = 6.dp)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
        ) {
            // Sidebar tabs are indexed like the lazy list rows, because each row holds one whole
            // group; the scroll target and the highlight both rely on this.
            items.forEachIndexed { index, item ->
                val onClick: () -> Unit = remember(coroutineScope, lazyListState, index) {
                    { coroutineScope.launch { ScrollToPageEffect(lazyListState, index) } }
                }
                // Reading firstVisibleItemIndex here makes every tab recompose as the list
                // scrolls, so the highlight follows the list.
                Column(
                    Modifier
                        .size(44.dp, 58.dp)
                        .clickableItem(onClick = onClick)
                        .paint(
                            imagePainter(
                                if (lazyListState.firstVisibleItemIndex == index) R.mipmap.bg_sports_sidebar_bg_sel
                                else R.mipmap.bg_sports_sidebar_bg_nor
                            ),
                            contentScale = ContentScale.FillBounds
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = imagePainter(venueIconRes(item.type, lazyListState.firstVisibleItemIndex == index)),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(top = 3.dp)
                            .size(28.dp)
                    )
                    Text(
                        text = item.name,
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = if (lazyListState.firstVisibleItemIndex == index) themeConfig().colors.sidebarTextSelected
                            else themeConfig().colors.sidebarTextNormal,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 17.sp
                        )
                    )
                }
            }
            Spacer(Modifier.height(50.dp))
        }
        // Rows are spaced 10 dp apart, the same gap used between cards inside a group.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = {
                items(items.size) {
                    val item = items[it]
                    Column(
                        Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        item.list.forEach {
                            // Every card writes to the same itemHeight, so it holds whichever
                            // height was reported last. The fixed aspectRatio gives all full-width
                            // cards the same height, so one value stands for all of them in the
                            // spacer formula.
                            val sizeChangeListener = remember { SizeChangeListener(itemHeight) }
                            VenueGameItem(
                                Modifier
                                    .fillMaxWidth()
                                    .aspectRatio(2.53f)
                                    .onSizeChanged(sizeChangeListener),
                                viewModel, nav, it, viewModel2
                            )
                        }
                        // The spacer appears only after the last group. It lets that group scroll
                        // up to the top, so its tab can become the first visible item.
                        if (it == items.size - 1) Spacer(
                            Modifier
                                .fillMaxWidth()
                                .height(pagerHeight.value)
                        )
                    }
                }
            })
    }
}
