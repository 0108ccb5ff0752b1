package app.navigation

import androidx.navigation.NavHostController
import app.ui.route.Route
import com.dravitro.api.TalroVoTaskApi.NormalActivityDetailBean

/** Opens my applications of [bean]'s activity (its count names the activity, as in alsarex/ui/ClickAction). */
fun openApplyRecords(navController: NavHostController, bean: NormalActivityDetailBean) {
    navController.currentBackStackEntry?.savedStateHandle?.set("activityId", bean.count)
    Route.ApplyRecordRoute.navigate(navController)
}
