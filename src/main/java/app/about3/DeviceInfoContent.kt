/*
 * Draws the device-info title bar. Back pops the navigation stack. The trailing action is a
 * screenshot button, built again from the same view model and context on each composition.
 */
package app.about3

import android.content.Context
import androidx.compose.runtime.Composable
import app.device.info.DeviceInfoVm
import app.ui.TitleBar
import androidx.navigation.NavHostController

class DeviceInfoContent(
    private val navController: NavHostController,
    private val viewModel: DeviceInfoVm,
    private val context: Context,
) {
    @Composable
    operator fun invoke() {
        TitleBar(
            title = "设备信息",
            actions = { ScreenshotButtonContent(viewModel, context)() },
            onBack = { navController.popBackStack() },
        )
    }
}
