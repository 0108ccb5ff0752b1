/*
 * Builds the home page from HomeViewVm and LanneFenVm, and hands their state to
 * HomeScaffoldContent inside a Scaffold. It collects the view model's venue list as
 * lifecycle-aware state. It also keeps saveable scroll, tab and header-size state, which it passes
 * down as MutableState so children can read and write it. It asks the view model for a refresh on
 * every resume and draws LoadingOverlay from the view model's isRefreshing flag.
 */
package app.home

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.compose.ComposeHelpers
import lannefen.RechargeDialog
import lannefen.LanneFenVm
import app.ui.placeholder.LoadingOverlay
import kotlinx.coroutines.flow.asStateFlow

@Composable
fun HomeScreen(navController: NavController){
    val viewModel = viewModel<HomeViewVm>()
    val density = LocalDensity.current

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so venues
    // may be stale in the background until the next emission.
    val venues = viewModel.pendingItems.asStateFlow().collectAsStateWithLifecycle().value

    val listState = rememberLazyListState()
    // rememberSaveable keeps these Int and Float values across configuration changes and process
    // recreation; the pixel heights start at 0 until children write the measured sizes.
    val topBarHeight = rememberSaveable { mutableStateOf(0) }
    val marqueeHeight = rememberSaveable { mutableStateOf(0) }
    val offsetY = rememberSaveable { mutableStateOf(0f) }
    val tabIndex  = rememberSaveable { mutableStateOf(0) }
    //顶部区域总高度（px 转 dp）
    val headerHeight = remember(topBarHeight.value, marqueeHeight.value, density) {
        // The remember keys and derivedStateOf both track the two heights, so headerHeight follows
        // them; for example, 120 px plus 48 px at density 3 gives 56 dp.
        derivedStateOf { with(density) { (topBarHeight.value + marqueeHeight.value).toDp() } }
    }
    val headerOffset = rememberSaveable { mutableStateOf(0f) }
    // Created only once, with no keys; this works because listState, headerOffset and offsetY are
    // themselves remembered objects that stay the same across recompositions.
    val scrollHandler = remember { HomeScrollHandler(listState, headerOffset, offsetY) }
    // This runs on every resume, in addition to the refresh that HomeViewVm starts from its init
    // block.
    ComposeHelpers.LifecycleEffect(onResume = { viewModel.refresh() })
    val venueVm = viewModel<LanneFenVm>()
    RechargeDialog(venueVm)
    Scaffold {
        HomeScaffoldContent(
            scrollHandler = scrollHandler,
            viewModel = viewModel,
            venues = venues,
            topBarHeight = topBarHeight,
            pageState = tabIndex,
            offsetState = offsetY,
            headerOffset = headerOffset,
            contentHeight = marqueeHeight,
            headerHeight = headerHeight,
            venueVm = venueVm,
            listState = listState,
            navController = navController,
        )
    }
    // Reading isRefreshing.value here makes this composable recompose whenever the flag changes.
    LoadingOverlay(viewModel.isRefreshing.value, null)
}
