/*
 * Builds the gesture page's title bar. The title text follows the view model's mode, the back
 * action pops the navigation stack, and a reset action appears only while a new pattern is being
 * set and something has already been drawn.
 */
package app.about3

import app.ui.TitleBar
import app.ui.textButton
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.lock.LockSettingsMode
import app.lock.*
import app.theme3.ThemeState

@Composable
fun GestureTitle(viewModel: LockSettingsVm, navController: NavController) {
    // The when is used as an expression, so every mode must map to a title; CANCEL is labelled as
    // verification.
    val title = when (viewModel.mode) {
        LockSettingsMode.SETTING  -> "设置手势密码"
        LockSettingsMode.MODIFY   -> "修改手势密码"
        LockSettingsMode.CANCEL   -> "验证手势密码"
    }
    
    TitleBar(
        title = title,
        actions = {
            if (viewModel.mode == LockSettingsMode.SETTING && viewModel.pattern.length > 0) {
                // Shown only in SETTING mode with a non-empty pattern: an empty pattern hides it.
                // Tapping it calls resetPattern().
                textButton(
                    modifier = Modifier.padding(end = 14.dp),
                    text = "重置",
                    fontSize = 14.sp,
                    color = ThemeState.colorScheme.actionText,
                    onClick = {
                        viewModel.resetPattern()
                    }
                )
            }
        },
        onBack = {
            navController.popBackStack()
        }
    )
}
