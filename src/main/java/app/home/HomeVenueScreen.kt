/*
 * Wraps the venue section in a pull-to-refresh container that fills the area inside the scaffold's
 * padding. On every recomposition it reads the refreshing flag from the view model's isRefreshing
 * state. The refresh action is built from that same view model. Every other constructor value goes
 * unchanged into a new HomeVenueSection, which draws the content, so this class only joins the
 * refresh state to that section.
 */
package app.home

import app.ui.CommonRefresh
import app.ui.ViewModelActions
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.dravitro.bean.HomeVenueStruct
import lannefen.LanneFenVm

/**
 * 场馆页 Scaffold 内容（带下拉刷新的场馆区域）。
 */
class HomeVenueScreen(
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
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Padding is applied before fillMaxSize, so the refresh area fills only the space left
        // inside innerPadding and does not sit under the scaffold's bars.
        val contentModifier = Modifier
            .padding(innerPadding)
            .fillMaxSize()
        val refreshing = scaffoldState.isRefreshing.value
        // Remembered per view model, so each recomposition reuses the same refresh action instead
        // of building a new one, and the action changes only when a different view model is
        // passed.
        val onRefresh = remember(scaffoldState) { ViewModelActions(4, scaffoldState) }
        CommonRefresh(
            contentModifier,
            refreshing,
            onRefresh,
            HomeVenueSection(
                nestedScrollConnection,
                scaffoldState,
                venues,
                selectedTab,
                headerHeight,
                collapseProgress,
                pullOffset,
                tabIndex,
                bottomPadding,
                refreshState,
                pagerState,
                navController,
            ),
        )
    }
}
