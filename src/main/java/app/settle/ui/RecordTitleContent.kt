/*
 * Draws the record screen's title bar, titled 晒单 in share mode and 投注记录 otherwise; its back action
 * pops the navigation back stack.
 */
package app.settle.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.theme3.ThemeState
import app.ui.TitleBar

@Composable
fun RecordTitleContent(showShareTitle: Boolean, nav: NavController) {
    TitleBar(
        backgroundColor = ThemeState.colorScheme.neutral.titleBar,
        elevation = 0.dp,
        title = if (showShareTitle) "晒单" else "投注记录",
        onBack = {
            nav.popBackStack()
        }
    )
}
