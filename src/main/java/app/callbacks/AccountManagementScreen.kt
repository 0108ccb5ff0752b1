/*
 * Shows the account management screen: a title bar with an add-account action, a row of tabs with
 * one per account type, and a horizontal pager with one page per type. Tabs and pages stay in step
 * through one pager state, so tapping a tab scrolls the pager and swiping the pager moves the
 * highlighted tab. One phone-binding view model is created here and handed to the binding dialog,
 * the add button and every page.
 */
package app.callbacks

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth.BindOrAuthPhoneViewModel
import app.binding.BindingScreen
import app.theme3.ThemeState
import app.ui.AppScaffold
import app.ui.AppTopBar
import app.wallet.AccountTypeViewModel
import kotlinx.coroutines.launch

/**
 * Wires a back handler, a phone-auth handler, and a scaffold whose top bar and content share one
 * pagerState and coroutine scope.
 */
@androidx.compose.runtime.Composable
public fun AccountScreen(
    navController: androidx.navigation.NavHostController,
    accountTypeViewModel: AccountTypeViewModel,
) {
    val scope = rememberCoroutineScope()
    // The page count is read through a lambda from accountTypes.size, so the pager follows the
    // list; initialPage chooses the tab shown first.
    val pagerState = rememberPagerState(accountTypeViewModel.initialPage) { accountTypeViewModel.accountTypes.size }
    val onBack: () -> Unit = { navController.popBackStack() }
    // The same lambda serves the system back gesture and the top bar's back arrow, so both pop one
    // entry off the back stack.
    BackHandler(onBack = onBack)
    // This single instance goes to BindingScreen, AddAccountButton and each AccountPagerPage, so
    // all of them act on the same phone-binding state.
    val phoneViewModel: BindOrAuthPhoneViewModel = viewModel()
    BindingScreen(navController, phoneViewModel)
    AppScaffold(
        topBar = {
            AppTopBar("账户管理", onBack = onBack, actions = {
                AddAccountButton(pagerState, scope, phoneViewModel, accountTypeViewModel, navController)
            })
        },
    ) { contentPadding ->
        // Scaffold body: a tab row above a pager that share one pagerState and scope.
        Column(Modifier.padding(contentPadding).fillMaxSize()) {
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.fillMaxWidth().background(ThemeState.colors().tabBackground),
                containerColor = Color.Transparent,
            ) {
                // There is one tab per account type, in list order; a tap animates the pager in
                // the shared scope.
                accountTypeViewModel.accountTypes.forEachIndexed { index, type ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        text = { Text(type.title) },
                    )
                }
            }
            HorizontalPager(pagerState) { page ->
                AccountPagerPage(accountTypeViewModel, navController, page, phoneViewModel)
            }
        }
    }
}
