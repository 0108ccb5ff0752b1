/*
 * Builds the About screen. A LaunchedEffect first runs DeviceInfoLoader with the shared
 * DeviceInfoVm inside the effect's coroutine scope. It then lays out a BannerPager whose header
 * comes from DeviceInfoContent and whose body comes from DeviceInfoBody, both built from the same
 * view model and context. A LoadingOverlay is shown on top while the view model's checkingDomain
 * value is true. InfoRow is the label/value row the body uses for most of its lines.
 */
package app.about3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.device.info.DeviceInfoVm
import app.theme3.ThemeState
import app.ui.BannerPager
import app.ui.placeholder.LoadingOverlay
import androidx.navigation.NavHostController

@Composable
fun AboutScreen(navController: NavHostController, viewModel: DeviceInfoVm = viewModel()) {
    val context = LocalContext.current
    // The key is the constant true, so the loader runs once when the screen enters composition. It
    // is not restarted on recomposition.
    LaunchedEffect(true) {
        DeviceInfoLoader(viewModel)(this)
    }
    BannerPager(
        header = { DeviceInfoContent(navController, viewModel, context)() },
        content = { contentPadding -> DeviceInfoBody(viewModel, context)(contentPadding) }
    )

    // 显示 loading 弹窗
    LoadingOverlay(visible = viewModel.checkingDomain.value)
}

/**
 * The default modifier gives a full-width, 44dp high row with 14dp side padding. Passing any
 * modifier replaces that whole chain, not just part of it.
 */
@Composable
fun InfoRow(modifier: Modifier = Modifier
    .fillMaxWidth()
    .height(44.dp)
    .padding(horizontal = 14.dp), label: String, value: String) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 空间分配（撑满）
        Text(
            label, modifier = Modifier
                .weight(1f),
            style = TextStyle(color = ThemeState.colorScheme.titleText, fontSize = 14.sp),
        )
        Text(
            value,
            style = TextStyle(color = ThemeState.colorScheme.contentText, fontSize = 14.sp),
        )
    }
}
