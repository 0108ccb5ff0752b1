/*
 * Lays out the venue page as a top bar above a clipped box that takes nested scroll through the
 * given connection. Inside the box, the header is shifted by pullOffset. Below it, a column holds
 * the venue tab row and the venue list, and its top padding is recomputed from headerHeight and
 * pullOffset on every recomposition. The container, header and tab bar each get a remembered
 * layout callback that holds the shared MutableState objects. A launched effect built from the
 * view model, pager state and venues runs beside the tab row.
 */
package app.home

import app.ui.FloatStateCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dravitro.bean.HomeVenueStruct
import app.home3.LanneFenHeader
import app.theme3.appTheme
import lannefen.LanneFenVm

/**
 * 场馆页下拉刷新内容（顶部栏 + 可嵌套滚动的头部、场馆标签栏与场馆列表）。
 */
class HomeVenueSection(
    val nestedScrollConnection: OffsetScrollConnection,
    val scaffoldState: HomeViewVm,
    val venues: List<HomeVenueStruct>,
    val selectedTab: MutableState<Int>,
    val headerHeight: MutableState<Int>,
    val collapseProgress: MutableState<Float>,
    val pullOffset: MutableState<Float>,
    val tabIndex: MutableState<Int>,
    val bottomPadding: State<Dp>,
    val refreshState: LanneFenVm,
    val pagerState: LazyListState,
    val navController: androidx.navigation.NavHostController,
) : @Composable y.j_2.() -> Unit {
    @Composable
    override fun invoke(refreshScope: y.j_2) {
        Column(Modifier.fillMaxSize()) {
            HomeTopBar(navController)
            // The key is the selectedTab holder, not its value, so the same callback object
            // survives recomposition and is rebuilt only when a different holder is passed.
            val onContainerLaidOut = remember(selectedTab) { ContainerLayoutCallback(0, selectedTab) }
            val containerModifier = androidx.compose.ui.layout.e_2.a(Modifier.fillMaxSize(), onContainerLaidOut)
                .nestedScroll(nestedScrollConnection, null)
                .clipToBounds()
            Box(containerModifier) {
                // pullOffset is in pixels, and dividing by the density turns it into dp. For
                // example, 60 px at density 3 moves the header down 20 dp.
                val headerModifier = androidx.compose.foundation.layout.i.t(Modifier.fillMaxWidth())
                    .offset(0.dp, (pullOffset.value / LocalDensity.current.density).dp)
                val onHeaderLaidOut = remember(headerHeight, collapseProgress) {
                    HeaderLayoutCallback(headerHeight, 0, collapseProgress)
                }
                LanneFenHeader(
                    navController,
                    androidx.compose.ui.layout.e_2.a(headerModifier, onHeaderLaidOut),
                    false,
                    refreshState,
                )
                // 头部高度与下拉偏移换算成 dp 后作为内容区顶部留白，最小为 0
                val headerOffset = headerHeight.value / LocalDensity.current.density
                // For example, headerHeight 300 px and pullOffset -450 px at density 3 give -150 +
                // 100 = -50 dp, which the maxOf below turns into 0 dp of top padding.
                val contentTop = pullOffset.value / LocalDensity.current.density + headerOffset
                Column(Modifier.padding(top = maxOf(contentTop.dp, 0.dp)).fillMaxSize()) {
                    val tabBarBackground = Modifier.fillMaxWidth()
                        .height(appTheme().dimens.tabBarHeight)
                        .background(appTheme().tabBarBrush)
                    // Keyed on the tabIndex holder itself, so recomposition reuses one tab bar
                    // layout callback.
                    val onTabBarLaidOut = remember(tabIndex) { TabBarLayoutCallback(0, tabIndex) }
                    val tabBarModifier = androidx.compose.ui.layout.e_2.a(tabBarBackground, onTabBarLaidOut)
                        .padding(horizontal = 10.dp)
                    // Both holders here are the same objects the header offset reads, so the tab
                    // row's callback and the header position work on shared state.
                    val onTabScroll = remember(pullOffset, collapseProgress) {
                        FloatStateCallback(collapseProgress, pullOffset, 1)
                    }
                    VenueTabRow(scaffoldState, venues, pagerState, tabBarModifier, onTabScroll)
                    val syncTabs = remember(scaffoldState, pagerState, venues) {
                        VenueTabSyncEffect(scaffoldState, pagerState, venues, null)
                    }
                    // The effect restarts only when the first key or the venue count changes. A
                    // new venues list of the same size gives a new syncTabs block, but the running
                    // effect keeps its old one.
                    LaunchedEffect(pagerState.h(), venues.size, block = syncTabs)
                    // The list height comes from bottomPadding, so the list area follows that
                    // state and does not just fill the space left in the column.
                    val listModifier = Modifier.fillMaxWidth().height(bottomPadding.value)
                    // Keyed on every value VenueListContent receives, so the list content is
                    // rebuilt when any of them changes and reused otherwise.
                    val listContent = remember(venues, pagerState, scaffoldState, navController, refreshState, bottomPadding) {
                        VenueListContent(venues, pagerState, scaffoldState, navController, refreshState, bottomPadding)
                    }
                    z.b_2.a(listModifier, pagerState, content = listContent)
                }
            }
        }
    }
}
