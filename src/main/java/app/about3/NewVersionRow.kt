/*
 * Draws the trailing part of a settings row about updates: an optional NEW badge, a right-aligned
 * status text and an arrow. Each time it composes, it reads the checking flag from SettingsVm and
 * the update info from AppUpdateVm. As an operator invoke on RowScope, an instance is called
 * inside a Row to add these children.
 */
package app.about3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.DimenTokens
import app.theme3.ThemeState
import app.update.AppUpdateVm
import androidx.compose.foundation.layout.Spacer
import com.dravitro.api.site
import androidx.compose.ui.graphics.Color
import setting.SettingsVm

/**
 * 新版本行 Composable
 * 包含 "NEW" 标签和版本信息
 */
public class NewVersionRow(
    private val viewModel: SettingsVm
) {
    @Composable
    public operator fun RowScope.invoke() {
        // The badge shows only when no check is running and an update is reported.
        if (!viewModel.isChecking.value && AppUpdateVm.getNewVersionInfo()?.hasNewVersion == true) {
            Text(
                text = "NEW",
                modifier = Modifier
                    .padding(start = 6.dp)
                    .background(ThemeState.colorScheme.badgeBackground, DimenTokens.pill)
                    .padding(horizontal = 6.dp),
                color = Color.White,
                fontSize = 10.sp,
            )
        }
        // Weight 1 takes the free space, pushing the text and arrow to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        // A running check takes priority over update info; a missing version name leaves just "v".
        Text(
            text = if (viewModel.isChecking.value) {
                "正在请求新版本"
            } else if (AppUpdateVm.getNewVersionInfo()?.hasNewVersion == true) {
                "新版本 v${AppUpdateVm.getNewVersionInfo()?.versionName ?: ""}"
            } else {
                "当前版本 v${site.versionName}"
            },
            color = ThemeState.colorScheme.secondaryText,
            fontSize = 12.sp,
        )
        ArrowRightIcon()
    }
}
