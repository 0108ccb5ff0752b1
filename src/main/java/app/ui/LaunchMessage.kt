/*
 * Shows a launch message, with the venue's url on a new line below it. The text sits in a
 * full-size, background-coloured ErrorView whose retry action is webViewModel's reload.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dravitro.bean.VenueLaunch
import app.compose.WebViewModel
import theme.appColors

/**
 * 显示启动消息及对应的场馆地址。
 */
internal class LaunchMessage(
    private val launch: VenueLaunch,
    private val webViewModel: WebViewModel
) {

    @Composable
    operator fun invoke(msg: String) {
        val modifier = Modifier
            .fillMaxSize()
            .background(appColors().background)

        // A msg of "Failed" gives "Failed " then a line break, followed by launch.url.
        val text = "$msg \n${launch.url}"

        // Tapping the message reloads through webViewModel.
        ErrorView(
            message = text,
            modifier = modifier,
            onRetry = webViewModel::reload
        )
    }
}
