/*
 * Shows a title bar for a web page only when sharing is enabled. Its back action returns through
 * the view model's goBack. Its action slot can hold a device-info link and a share icon. Each
 * remembered click lambda is keyed on the objects it captures, so it is rebuilt only when those
 * objects change.
 */
package web

import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.TextAction
import components.TitleBar
import app.share.ShareViewModel
import androidx.navigation.NavHostController

@Composable
fun BottomShareContent(
    showShare: Boolean,
    viewModel: WebViewModel,
    nav: NavHostController,
    shareVm: ShareViewModel,
) {
    if (showShare) {
        val onDismiss = remember(viewModel, nav) { { viewModel.goBack(nav) } }
        TitleBar(
            title = viewModel.webParam.title,
            actions = { DeviceInfoContent(viewModel, nav, shareVm) },
            onBack = onDismiss,
        )
    }
}

@Composable
private fun DeviceInfoContent(viewModel: WebViewModel, nav: NavHostController, shareVm: ShareViewModel) {
    val webParam = viewModel.webParam
    // The device-info link appears only when the page parameters ask for it, and tapping it
    // navigates to the device info route.
    if (webParam.showDeviceInfo) {
        val onNavigate = remember(nav) { { app.ui.route.Route.DeviceInfoRoute.navigate(nav) } }
        TextAction(
            modifier = Modifier.padding(end = 14.dp),
            text = "设备信息",
            fontSize = 14.sp,
            onClick = onNavigate,
        )
    }
    // A share icon appears only when the page carries a share bean, and tapping it passes that
    // bean to the share view model.
    webParam.shareBean?.let { shareBean ->
        val onShare = remember(shareVm, shareBean) { { shareVm.setShareBean(shareBean) } }
        IconButton(onClick = onShare, content = PageComposables.shareIcon)
    }
}
