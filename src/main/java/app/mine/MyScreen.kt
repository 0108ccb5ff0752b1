package app.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.compose.ComposeHelpers.LifecycleEffect
import app.mine.ui.MemberViewModel
import app.theme3.ThemeState
import app.ui.PullRefreshContainer
import app.userdata.AppPrefs

/**
 * The home screen's mine tab: the member header, the wallet strip, the VIP level and the menu,
 * loaded afresh on each resume and by pulling down.
 */
@Composable
fun MyScreen(nav: NavController, viewModel: MemberViewModel = viewModel(key = AppPrefs.token)) {
    LifecycleEffect(onResume = { viewModel.init() })
    PullRefreshContainer(
        modifier = Modifier.fillMaxSize().background(ThemeState.colorScheme.background),
        refreshing = viewModel.loading.value,
        onRefresh = { viewModel.init() },
    ) {
        Box(Modifier.fillMaxSize()) { memberRefreshContent(nav, viewModel)(this) }
    }
}
