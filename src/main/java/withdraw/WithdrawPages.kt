/*
 * Lays out the withdraw screen's body: a tab row over a pager whose pages change only through tab
 * taps. The caller owns the pager state, the current page and the coroutine scope. currentPage
 * drives both the selected tab and which title is bold.
 */
package withdraw

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.callbacks.VirtualWalletScreen
import app.theme3.ThemeState
import app.wallet.account.CentralWithdrawView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The withdraw page's tabs (central wallet, crypto wallet) over their pages. A tab tap clears the
 * focus (closing the keyboard of the amount field) and turns the pager to that page.
 */
@Composable
fun WithdrawPages(
    pagerState: PagerState,
    currentPage: Int,
    tabTitles: List<String>,
    focusManager: FocusManager,
    scope: CoroutineScope,
    nav: NavController,
    padding: PaddingValues,
) {
    Column(Modifier.padding(padding).fillMaxSize()) {
        TabRow(
            selectedTabIndex = currentPage,
            modifier = Modifier.fillMaxWidth(),
            containerColor = ThemeState.colorScheme.cardBackground,
            contentColor = ThemeState.colorScheme.textSecondary,
        ) {
            // Tab i turns the pager to page i, so the titles are expected in page order.
            tabTitles.forEachIndexed { index, title ->
                Tab(selected = currentPage == index, onClick = {
                    focusManager.clearFocus()
                    scope.launch { pagerState.animateScrollToPage(index) }
                }) {
                    // The selected title is bold. The 12 dp vertical padding sets the tab height.
                    Text(
                        title,
                        fontSize = 15.sp,
                        fontWeight = if (currentPage == index) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier.padding(vertical = 12.dp)
                    )
                }
            }
        }
        // Swiping is turned off, so a page changes only through a tab. weight(1f) gives the pager
        // all the height left below the tabs.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth().weight(1f), userScrollEnabled = false) { page ->
            when (page) {
                // Page 0 is the central wallet. Every other index shows the crypto wallet, whose
                // screen needs nav to be a NavHostController, otherwise the cast throws.
                0 -> CentralWithdrawView(nav)
                else -> VirtualWalletScreen(nav as NavHostController)
            }
        }
    }
}
