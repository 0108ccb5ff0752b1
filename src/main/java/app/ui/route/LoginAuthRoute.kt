/*
 * Reads login verification inputs from SavedStateUtils' cache, builds a LoginAuthViewModel from
 * them and shows SupportContent with it.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.actions.SupportContent
import app.util2.SavedStateUtils
import login.LoginAuthViewModel

class LoginAuthScreen(private val navController: NavHostController) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // Each cached value is cast with as, so a null entry or one of another type throws during
        // composition instead of falling back.
        val tips = SavedStateUtils.fromCache("", "login_auth_tips") as String
        val phone = SavedStateUtils.fromCache("", "login_auth_phone") as String
        val account = SavedStateUtils.fromCache("", "login_auth_account") as String
        val pwd = SavedStateUtils.fromCache("", "login_auth_pwd") as String
        // The four strings and this flag reach the factory in the order tips, phone, account, pwd,
        // remember.
        val isStoreAuthCode = SavedStateUtils.fromCache(false, "login_auth_remember") as Boolean
        val supportVm: LoginAuthViewModel =
            viewModel(factory = LoginAuthViewModel.Factory(tips, phone, account, pwd, isStoreAuthCode))
        SupportContent(navController, supportVm)
    }
}
