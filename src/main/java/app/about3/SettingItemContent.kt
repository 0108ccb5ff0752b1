package app.about3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.toggle.IosSwitch
import setting.SettingsVm
import app.theme3.ThemeState
import app.userdata.AppPrefs

/**
 * 设置项内容
 */
fun SettingItemContent(viewModel: SettingsVm): @Composable RowScope.() -> Unit = {
    IosSwitch(
        modifier = Modifier,
        checked = ThemeState.darkTheme,
        onCheckedChange = remember(viewModel) { { ThemeState.darkTheme = it; AppPrefs.isDark = it; viewModel.handicapState.value = it } }
    )
}
