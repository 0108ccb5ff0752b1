/*
 * Builds the scrollable settings list inside the scaffold's content padding. Every row shares one
 * shape: a fixed 42dp height, the theme item background, a tinted icon, a title and an optional
 * trailing slot. A theme-toggle row appears only on certain sites. A rounded card groups the
 * navigation, cache, device-info and update rows, separated by dividers. A logout row appears only
 * for logged-in users. Clicks either navigate through navController or launch work on the view
 * model's scope, so that work is not cancelled when this composable leaves.
 */
package app.about3

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.compose.material3.Text
import androidx.compose.ui.unit.sp
import app.ui.route.Route
import setting.ClearCacheCoroutine
import setting.LogoutCoroutine
import app.userdata.ensureLoggedIn
import app.about3.SettingItemRow as SettingItem
import app.about3.ArrowRightIcon as ForwardArrow
import app.about3.NewVersionRow as UpdateVersionTrailing
import setting.SettingsVm
import theme.appColors
import app.theme3.ThemeState
import app.userdata.AppPrefs
import app.ui.ErrorViews
import app.userdata.isLoggedIn
import app.compose.CardShape
import app.compose.rippleClickable
import com.mgty.eqzd.R
import com.dravitro.api.site as currentSite
import androidx.navigation.NavHostController

class SettingsListContent(
    private val navController: NavHostController,
    private val viewModel: SettingsVm,
    private val context: Context,
) {
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // The site flags are read once per composition. The toggle row appears or disappears only
        // when a recomposition sees a different site.
        val site = currentSite
        val isHmSite = site.isHmSite
        val isMogenSite = site.isMogenSite
        val isJumpSite = site.isJumpSite
        // Padding is applied before fillMaxSize and verticalScroll, so the scrolling area starts
        // below the title bar instead of underneath it.
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.height(10.dp))
            // The display-state row is shown only when at least one of the three site flags is
            // true. Otherwise the list starts directly with the card after the first 10dp spacer.
            if (isHmSite || isMogenSite || isJumpSite) {
                // The click flips ThemeState.darkTheme first and then writes that new value to
                // AppPrefs.isDark. For example, light becomes dark, and dark is stored, so the
                // saved preference always matches the live theme.
                SettingItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(42.dp)
                        .background(appColors().itemBackground)
                        .rippleClickable(onClick = { ThemeState.darkTheme = !ThemeState.darkTheme; AppPrefs.isDark = ThemeState.darkTheme }),
                    iconRes = R.mipmap.icon_display_toggle,
                    colorFilter = ColorFilter.tint(appColors().iconTint),
                    title = "显示状态",
                    trailing = SettingItemContent(viewModel),
                )
                // This gap exists only with the toggle row, so the card keeps a single 10dp top
                // gap when the row is hidden.
                Spacer(modifier = Modifier.height(10.dp))
            }

            // Clipping to CardShape rounds the outer corners of the first and last rows. Without
            // it, each row's own rectangular background would paint over the rounded card edges.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clipToBounds()
                    .clip(CardShape)
                    .background(appColors().itemBackground, CardShape)
            ) {
                SettingItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(42.dp)
                        .background(appColors().itemBackground)
                        .rippleClickable(onClick = { Route.LockSwitchRoute.navigate(navController) }),
                    iconRes = R.mipmap.ic_set_lock,
                    colorFilter = ColorFilter.tint(appColors().iconTint),
                    title = "解锁设置",
                    trailing = { ForwardArrow() },
                )
                ErrorViews.divider(color = appColors().divider)
                SettingItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(42.dp)
                        .background(appColors().itemBackground)
                        .rippleClickable(onClick = { Route.ModifyPasswordRoute.navigate(navController) }),
                    iconRes = R.mipmap.ic_set_modifypw,
                    colorFilter = ColorFilter.tint(appColors().iconTint),
                    title = "修改密码",
                    trailing = { ForwardArrow() },
                )
                ErrorViews.divider(color = appColors().divider)
                // The cache clear runs on viewModelScope, so it continues if the user leaves the
                // screen mid-clear. The trailing text shows cacheSize's current value.
                SettingItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(42.dp)
                        .background(appColors().itemBackground)
                        .rippleClickable(onClick = { viewModel.viewModelScope.launch { ClearCacheCoroutine(viewModel, context).invokeSuspend(this) } }),
                    iconRes = R.mipmap.ic_set_clear_cache,
                    colorFilter = ColorFilter.tint(appColors().iconTint),
                    title = "清除缓存",
                    trailing = { Text(viewModel.cacheSize.value, color = ThemeState.colorScheme.secondaryText, fontSize = 12.sp) },
                )
                ErrorViews.divider(color = appColors().divider)
                // Unlike the other rows, this one uses pointerInput, not rippleClickable, and
                // handles raw gestures through settingsViewSuspendLambda. The Unit key means the
                // handler is not restarted on recomposition, so it keeps the navController it
                // first captured.
                SettingItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(42.dp)
                        .background(appColors().itemBackground)
                        .pointerInput(Unit) { settingsViewSuspendLambda(this, navController) },
                    iconRes = R.mipmap.ic_set_deviceinfo,
                    colorFilter = ColorFilter.tint(appColors().iconTint),
                    title = "设备信息",
                    trailing = { ForwardArrow() },
                )
                ErrorViews.divider(color = appColors().divider)
                // Passing true to checkUpdate marks the check as user-triggered. The trailing slot
                // creates a new-version indicator from the same view model on each composition.
                SettingItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(42.dp)
                        .background(appColors().itemBackground)
                        .rippleClickable(onClick = { viewModel.checkUpdate(true) }),
                    iconRes = R.mipmap.ic_set_update,
                    colorFilter = ColorFilter.tint(appColors().iconTint),
                    title = "检查更新",
                    trailing = { with(UpdateVersionTrailing(viewModel)) { invoke() } },
                )
            }

            // isLoggedIn() is checked during composition. After logging out, the row disappears
            // only once something triggers a recomposition.
            if (isLoggedIn()) {
                Spacer(modifier = Modifier.height(10.dp))
                SettingItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(42.dp)
                        .clipToBounds()
                        .background(appColors().itemBackground, CardShape)
                        .rippleClickable(onClick = { viewModel.viewModelScope.launch { LogoutCoroutine().invokeSuspend(); navController.ensureLoggedIn() } }),
                    iconRes = R.mipmap.ic_set_logout,
                    colorFilter = ColorFilter.tint(appColors().iconTint),
                    title = "退出登录",
                )
            }
        }
        // This spacer sits after the scrolling Column, not inside it, so it does not extend the
        // scrollable content. Where it lands depends on the caller's layout.
        Spacer(modifier = Modifier.height(60.dp))
    }
}
