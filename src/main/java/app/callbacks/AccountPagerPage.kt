/*
 * Renders one pager page of accounts: the page index picks an account type from the shared
 * AccountTypeViewModel, and AccountListView reports account changes back to its selectAccount.
 */
package app.callbacks

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.dravitro.business.wallet.account.AccountType
import accountlist.AccountListVm
import app.wallet.AccountTypeViewModel
import app.auth.BindOrAuthPhoneViewModel

@Composable
fun PagerScope.AccountPagerPage(
    accountTypeViewModel: AccountTypeViewModel,
    navController: androidx.navigation.NavHostController,
    page: Int,
    phoneViewModel: BindOrAuthPhoneViewModel,
) {
    val accountType: AccountType = accountTypeViewModel.accountTypes[page]
    // Keying by type name gives each page its own cached view model; the factory runs only when no
    // instance exists under that key.
    val viewModel = viewModel<AccountListVm>(
        key = accountType.name,
        factory = AccountListVm.Factory(accountType)
    )
    AccountListView(
        navController,
        viewModel,
        phoneViewModel,
        onAccountChanged = accountTypeViewModel::selectAccount
    )
}
