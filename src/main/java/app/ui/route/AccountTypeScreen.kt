package app.ui.route

import app.sport.content.AddCommonVm
import accountscreen.AddCommonScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dravitro.business.wallet.account.AccountType

class AccountTypeScreen(private val navController: NavHostController) : NavScreen {
    @Composable
    override operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The type is stored on the list's entry (the one below this form); without it nothing is
        // rendered. Keying the view model by the type name gives each account type its own instance.
        navController.previousBackStackEntry?.savedStateHandle?.get<AccountType>("accountType")?.let { accountType ->
            val viewModel = viewModel<AddCommonVm>(
                key = accountType.name,
                factory = AddCommonVm.Factory(accountType),
            )
            AddCommonScreen(navController, viewModel)
        }
    }

}
