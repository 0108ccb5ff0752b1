/*
 * Renders the screenshot action as a full-height text button in the theme's primary colour. A
 * click calls the view model's screenshot with the held context, so nothing is captured until the
 * user taps.
 */
package app.about3

import android.content.Context
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.device.info.screenshot
import app.device.info.DeviceInfoVm
import theme.appColors
import app.ui.gapButtonWithContent

class ScreenshotButtonContent(
    private val viewModel: DeviceInfoVm,
    private val context: Context,
) {
    @Composable
    operator fun invoke() {
        // The 14dp horizontal padding applies to each side, so the button's hit area is 28dp wider
        // than its text.
        gapButtonWithContent(
            modifier = Modifier.fillMaxHeight().padding(horizontal = 14.dp),
            text = "一键截图",
            fontSize = 14.sp,
            color = appColors().primary,
            onClick = { viewModel.screenshot(context) },
        )
    }
}
