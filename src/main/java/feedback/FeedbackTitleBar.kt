package feedback

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.ui.TitleBar
import app.ui.route.Route

/** The title bar of the member's feedback list. */
@Composable
fun FeedbackTitleBar(navController: NavHostController) =
    TitleBar(title = "我的反馈", onBack = { navController.popBackStack() })

/** The empty list's button: write a feedback. */
fun FeedbackEmptyAction(navController: NavHostController) = Route.FeedbackRoute.navigate(navController)
