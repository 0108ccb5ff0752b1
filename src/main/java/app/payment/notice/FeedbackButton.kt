/*
 * Composable action that shows a "意见反馈" text button in a header bar and, when tapped, navigates to
 * the feedback route through the held NavController.
 */
package app.payment.notice

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.theme3.ThemeState
import app.theme3.pageColors
import app.ui.route.Route
import app.ui.textButton

/**
 * 顶部栏右侧的"意见反馈"按钮
 */
class FeedbackButton(private val navController: NavController) {

    /**
     * The operator form lets callers draw the button with FeedbackButton(navController).invoke()
     * or instance() from any composable slot, such as TitleBar actions.
     */
    @Composable
    operator fun invoke() {
        textButton(
            modifier = Modifier
                .padding(horizontal = 12.dp),
            text = "意见反馈",
            color = ThemeState.colorScheme.pageColors().headerContent, // 设置文本颜色
            onClick = {
                // 导航到意见反馈页面
                Route.FeedbackRoute.navigate(navController)
            }
        )
    }

}
