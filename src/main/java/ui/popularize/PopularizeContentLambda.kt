/*
 * Lays out the promotion page body inside the scaffold: a banner from the first loaded config, a
 * tab row, the page for the current tab, and a bottom spacer, all in one vertically scrolling
 * column. The view model's tabIndex drives the page choice, TabsLambda's highlight and
 * TabIndicatorLambda's position, so any change to it in the view model moves all three together on
 * recomposition. The share dialog and loading overlay are emitted after the column.
 */
package ui.popularize

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.share.ShareDialog
import app.share.ShareViewModel
import app.theme3.ThemeState
import app.util2.PagingResult
import com.dravitro.bean.InviteBaseConfig
import app.invite.InviteViewModel
import app.invite.InviteScreen
import app.invite.renderInviteContent
import app.ui.NetworkImage
import app.ui.placeholder.LoadingOverlay

/**
 * Scaffold content: banner, tab row with the selected page,
 * then the share dialog and the loading overlay.
 */
internal class PopularizeContentLambda(
    private val shareViewModel: ShareViewModel,
    private val viewModel: InviteViewModel,
    private val configs: PagingResult<List<InviteBaseConfig>>,
    private val navigator: NavController
) {
    /**
     * Built fresh on each recomposition of the scaffold content and invoked straight away, so it
     * holds no state of its own beyond its constructor arguments.
     */
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // contentPadding is applied before the scroll modifier so the scrolling area starts below
        // the top bar.
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The banner appears only once loading has succeeded; while loading or after a failure
            // the tab row is the first item.
            if (configs is PagingResult.Success) {
                // With an empty config list the URL falls back to an empty string.
                val image = configs.data.firstOrNull()?.mainPic ?: ""
                NetworkImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    url = image,
                    contentScale = ContentScale.FillWidth
                )
            }

            TabRow(
                selectedTabIndex = viewModel.tabIndex,
                modifier = Modifier.fillMaxWidth(),
                containerColor = ThemeState.colorScheme.background,
                contentColor = ThemeState.colorScheme.surface,
                indicator = { tabPositions -> TabIndicatorLambda(viewModel)(tabPositions) },
                divider = PopularizeLambdas.noOpContent,
                tabs = { TabsLambda(viewModel, navigator)() }
            )

            // Any index other than 0, 1 or 2 renders no page body, leaving only the banner, tabs
            // and spacer.
            when (viewModel.tabIndex) {
                0 -> renderInviteContent(shareViewModel, navigator, viewModel, baseConfigState = configs)
                1 -> app.invite.InviteScreen(Modifier, configs, viewModel, shareViewModel, navigator)
                2 -> InviteScreen(shareViewModel, navigator, viewModel, baseConfigState = configs)
            }

            Spacer(modifier = Modifier.height(60.dp))
        }
        // These sit outside the Column, so they do not scroll with the page content.
        ShareDialog(shareViewModel)
        LoadingOverlay(viewModel.refreshing.value)
    }
}
