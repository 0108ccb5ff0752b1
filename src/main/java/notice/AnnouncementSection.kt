/*
 * Shows only a title bar whose back action pops the top destination off the given navigation back
 * stack.
 */
package notice

import androidx.compose.runtime.Composable
import app.ui.TitleBar
import androidx.navigation.NavHostController

@Composable
internal fun AnnouncementSection(navController: NavHostController) {
    val noticeClick: () -> Unit = { navController.popBackStack() }

    TitleBar(
        title = "\u8d5b\u4e8b\u516c\u544a",
        onBack = noticeClick
    )
}
