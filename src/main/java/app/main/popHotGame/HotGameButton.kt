/*
 * Puts the hot-games button into a home header and hosts its pop-up: the pop-up composable gets
 * the Koin-provided PopHotGameVm, the context, the nav controller and the home view model, and the
 * button's click only calls show on that same view model.
 */
package app.main.popHotGame

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.home.HomeViewVm
import app.theme3.ThemeState
import app.venue2.VenueNav
import com.mgty.eqzd.R
import org.koin.compose.viewmodel.koinViewModel

/** The 热门赛事 button of a home header with its pop-up, which also opens by itself once the hot games load. */
@Composable
fun HotGameButton(nav: NavHostController) {
    // Fetched once so the pop-up and the click share one instance.
    val popHotGameVm: PopHotGameVm = koinViewModel()
    HotGameComposables.showPopHotGame(popHotGameVm, LocalContext.current, nav, viewModel<HomeViewVm>())
    VenueNav.actionButton(
        modifier = Modifier.padding(start = 8.dp),
        iconModifier = Modifier.size(32.dp),
        text = "热门赛事",
        textStyle = TextStyle(color = ThemeState.colors().primaryText, fontSize = 10.sp, lineHeight = 14.sp),
        spacing = 0.dp,
        iconRes = R.mipmap.icon_hot_gm,
        onClick = { popHotGameVm.show() },
    )
}
