package app.ui.route

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.deposit2.DepositType
import app.deposit2.FirstDepositScreen

/** The deposit activity page of [kind], for the activity the opening page named. */
@Composable
fun showTitledScreen(navController: NavController, kind: DepositType) {
    // The title is read once and remembered, so later savedStateHandle changes do not reach
    // this screen.
    val title = remember { navController.previousBackStackEntry?.savedStateHandle?.get<String>("title") }
    // Like the title, activityId is read once and remembered.
    val activityId = remember { navController.previousBackStackEntry?.savedStateHandle?.get<Int>("activityId") }
    // A missing title or activityId draws nothing.
    if (title == null || activityId == null) return
    FirstDepositScreen(activityId, title, kind, nav = navController as NavHostController)
}
