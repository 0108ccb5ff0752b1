package app.navigation

import androidx.navigation.NavHostController
import app.ui.route.Route

/** Opens my applications of the activity whose detail page is open (its id is in the entry that opened it). */
fun openApplyRecords(navController: NavHostController) {
    val activityId = navController.previousBackStackEntry?.savedStateHandle?.get<Int>("activityId")
    navController.currentBackStackEntry?.savedStateHandle?.set("activityId", activityId)
    Route.ApplyRecordRoute.navigate(navController)
}
