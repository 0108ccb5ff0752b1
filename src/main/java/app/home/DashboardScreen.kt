/*
 * Builds the home dashboard: it obtains the home view model and a second view model, collects the
 * venue list while the lifecycle is active, and keeps header, tab-row, offset, collapse and
 * tab-selection state that survives recreation. The measured heights feed a derived Dp height. A
 * scroll handler is built once over the list, collapse and offset states and handed, with all of
 * that state, to the scaffold content inside the banner pager. homeVm.refresh is passed as the
 * resume callback.
 */
package app.home

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.compose.ComposeHelpers.LifecycleEffect
import app.ui.BannerPager
import app.ui.placeholder.LoadingOverlay
import kotlinx.coroutines.flow.asStateFlow
import lannefen.LanneFenVm
import lannefen.RechargeDialog

@Composable
fun Dashboard(
    navController: NavController
) {

    val homeVm = viewModel<HomeViewVm>()
    val density = LocalDensity.current
    // asStateFlow exposes a read-only view, and collectAsStateWithLifecycle stops collecting while
    // the lifecycle is below STARTED, so venues keeps its last value until collection resumes.
    val venues by homeVm.venues.asStateFlow().collectAsStateWithLifecycle()
    val listState = rememberLazyListState()

    // These are passed down as MutableState objects rather than plain values, so the scaffold
    // content works on the same state that this screen holds.
    val headerHeightPx = rememberSaveable { mutableStateOf(0) }
    val tabRowHeightPx = rememberSaveable { mutableStateOf(0) }
    val headerOffset = rememberSaveable { mutableStateOf(0f) }
    val selectedTab = rememberSaveable { mutableStateOf(0) }

    // Keyed on both heights and density so the Dp value is rebuilt when a height is measured
    // again. For example, a 300 px header, a 100 px tab row and density 2 give 200.dp.
    val collapsibleHeight = remember(headerHeightPx.value, tabRowHeightPx.value, density) {
        derivedStateOf { with(density) { (headerHeightPx.value + tabRowHeightPx.value).toDp() } }
    }

    val collapsed = rememberSaveable { mutableStateOf(0f) }
    // There are no keys, so it is built only once. That is sound because listState, collapsed and
    // headerOffset are remembered too and keep their identity.
    val scrollConnection = remember { HomeScrollHandler(listState, collapsed, headerOffset) }

    LifecycleEffect(onResume = { homeVm.refresh() })

    val lanneFenVm = viewModel<LanneFenVm>()
    RechargeDialog(lanneFenVm)

    BannerPager(header = {}) {
        HomeScaffoldContent(
            scrollConnection,
            homeVm,
            venues,
            headerHeightPx,
            selectedTab,
            headerOffset,
            collapsed,
            tabRowHeightPx,
            collapsibleHeight,
            lanneFenVm,
            listState,
            navController
        )
    }

    LoadingOverlay(homeVm.isRefreshing.value) // 叠加全屏Loading
}
