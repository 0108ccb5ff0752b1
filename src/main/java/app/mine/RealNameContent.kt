/*
 * Builds the real-name title bar: back pops the navigation stack, and the actions slot holds
 * DoneButtonContent, sharing the same view model, focus manager and enable flag.
 */
package app.mine

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import app.mine.realname.BindRealNameViewModel
import app.ui.TitleBar
import androidx.navigation.NavHostController

class RealNameContent(
    private val navController: NavHostController,
    private val viewModel: BindRealNameViewModel,
    private val focusManager: FocusManager,
    private val isEnable: State<Boolean>
) {

    @Composable
    operator fun invoke() {
        TitleBar(
            onBack = { navController.popBackStack() },
            title = "真实姓名",
            actions = { DoneButtonContent(viewModel, focusManager, isEnable)() })
    }
}
