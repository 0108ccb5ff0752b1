/*
 * Hosts the promotion screen: obtains the invite and share view models, collects the load state,
 * and passes both into a Scaffold whose content is PopularizeContentLambda. A snapshotFlow on the
 * stored token triggers loading, and a back handler clears the share bean while it is set.
 */
package ui.popularize

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.userdata.AppPrefs
import app.share.ShareViewModel
import app.theme3.ThemeState
import app.invite.InviteViewModel
import app.ui.AppTopBar
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun PopularizeView(
    navController: NavController,
    modifier: Modifier = Modifier.fillMaxSize().background(
        color = ThemeState.colorScheme.pageStyle.backgroundColor,
        shape = RectangleShape
    )
) {
    // Resolved through the Compose ViewModelStoreOwner, while the share view model comes from
    // Koin.
    val viewModel = viewModel<InviteViewModel>()
    val shareViewModel = koinViewModel<ShareViewModel>()
    // collectAsState makes each new load state recompose this screen and re-pass it as configs.
    val result = viewModel.loadState.collectAsState().value

    // While a share bean is set, back clears it instead of reaching the navigation back stack.
    BackHandler(enabled = shareViewModel.shareBean != null) {
        shareViewModel.setShareBean(null)
    }

    // Load the data once the token is non-empty
    LaunchedEffect(Unit) {
        // The flow emits only on empty/non-empty transitions: token "" gives true and is filtered
        // out; "abc" gives false and loads; a later change to "xyz" is still false and is dropped;
        // clearing then setting the token again loads once more.
        snapshotFlow { AppPrefs.token2 }
            .map { it.isEmpty() }
            .distinctUntilChanged()
            .filter { !it }
            .collect { viewModel.loadData() }
    }

    // The padding Scaffold hands to content is passed through so the body clears the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            AppTopBar(
                backgroundColor = Color.Transparent,
                elevation = 0f,
                title = "分享赚钱",
                showBack = true,
                onBack = { navController.popBackStack() }
            )
        },
        content = { contentPadding ->
            PopularizeContentLambda(
                shareViewModel = shareViewModel,
                viewModel = viewModel,
                configs = result,
                navigator = navController
            )(contentPadding)
        }
    )
}
