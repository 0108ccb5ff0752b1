/*
 * Renders the scrolling card of device and app facts below the About banner. Each line is an
 * InfoRow followed by a divider. Values come from Build fields, the WebView package, JPush, the
 * site object and DeviceInfoVm properties, all read each time invoke composes. The last two lines
 * are action rows whose 检测 text calls actionCheckStart or actionHealthCheck on the view model
 * instead of showing a value. An instance keeps nothing but the view model and context it was
 * built with.
 */
package app.about3

import android.content.Context
import android.os.Build
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.device.info.DeviceInfoVm
import app.device.info.actionCheckStart
import app.device.info.actionHealthCheck
import app.theme3.ThemeState
import app.ui.showDivider
import app.util2.ContextUtils
import cn.jpush.android.api.JPushInterface
import com.dravitro.api.site

// 关于的底部信息行
class DeviceInfoBody(
    viewModel: DeviceInfoVm,
    val context: Context
) {
    /**
     * Kept private so the body only reads the view model through invoke. Callers reach it solely
     * by constructing a new instance.
     */
    private val viewModel: DeviceInfoVm = viewModel

    /**
     * invoke lets an instance be called like a composable, as DeviceInfoBody(vm,
     * ctx)(padding); it keeps only the view model and context it was built with.
     */
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // The pager's padding is applied before verticalScroll, so the scrolled area starts inside
        // that padding. The rows can then run past the screen height.
        Column(Modifier.padding(contentPadding).verticalScroll(rememberScrollState()).fillMaxHeight()) {
            // Leaves a 10dp gap above the card so the card background starts below the banner
            // area.
            Spacer(modifier = Modifier.height(10.dp))
            Column(modifier = Modifier.fillMaxSize().background(ThemeState.colorScheme.cardBackground)) {
                // The 会员账号 row and its divider appear only for a non-empty serverHost. With an
                // empty host, the card opens at 设备型号.
                if (viewModel.serverHost.isNotEmpty()){
                    InfoRow(label = "会员账号", value = viewModel.serverHost)
                    showDivider(modifier = Modifier.padding(horizontal = 14.dp))
                }
                // Joins manufacturer and model with one space; for example, manufacturer "M" and
                // model "X1" show "M X1".
                InfoRow(label = "设备型号", value = "${Build.MANUFACTURER} ${Build.MODEL}")
                showDivider(modifier = Modifier.padding(horizontal = 14.dp))
                InfoRow(label = "登录端口", value = ContextUtils.getAppName(context))
                showDivider(modifier = Modifier.padding(horizontal = 14.dp))
                InfoRow(label = "登录IP", value = viewModel.deviceInfo.value)
                showDivider(modifier = Modifier.padding(horizontal = 14.dp))
                // Prefixes the release string, so a release of "14" shows "Android 14".
                InfoRow(label = "系统版本", value = "Android ${Build.VERSION.RELEASE}")
                showDivider(modifier = Modifier.padding(horizontal = 14.dp))
                // getCurrentWebViewPackage exists only from API 26 (O). Below that, or when it
                // returns null, the row shows an empty value.
                val webviewVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WebView.getCurrentWebViewPackage()?.versionName ?: ""
                } else {
                    ""
                }
                InfoRow(label = "webview版本", value = webviewVersion)
                showDivider(modifier = Modifier.padding(horizontal = 14.dp))
                InfoRow(label = "当前版本", value = site.versionName)
                showDivider(modifier = Modifier.padding(horizontal = 14.dp))
                InfoRow(label = "最新版本", value = viewModel.newVersion.value)
                showDivider(modifier = Modifier.padding(horizontal = 14.dp))
                InfoRow(label = "当前时间", value = viewModel.createdTime.value)
                showDivider(modifier = Modifier.padding(horizontal = 14.dp))
                InfoRow(label = "设备标识", value = viewModel.versionText.value)
                showDivider(modifier = Modifier.padding(horizontal = 14.dp))
                // The JPush registration ID is read from the context each time this body composes.
                // It is not cached in the view model.
                val jPushId = JPushInterface.getRegistrationID(context)
                // Passes explicitly the same size and padding that InfoRow uses by default.
                InfoRow(label = "RegistrationID", value = jPushId, modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .padding(horizontal = 14.dp))
                showDivider(modifier = Modifier.padding(horizontal = 14.dp))

                // Built by hand instead of with InfoRow because the trailing element is a
                // clickable text, not a plain value.
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .height(44.dp)
                        .padding(horizontal = 14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The title sits in a SelectionContainer so the user can select and copy it.
                    SelectionContainer {
                        Text(
                            text = "线路检测",
                            style = TextStyle(color = ThemeState.colorScheme.titleText, fontSize = 14.sp),
                        )
                    }
                    // 空间分配（撑满）
                    Spacer(modifier = Modifier.weight(1f))
                    // The clickable comes before padding, so the 5dp side padding is part of the
                    // tap area. A tap calls viewModel.actionCheckStart through a function
                    // reference.
                    Text(
                        text="检测",
                        style = TextStyle(color = ThemeState.colorScheme.contentText, fontSize = 14.sp),
                        modifier = Modifier.clickable( onClick = viewModel::actionCheckStart).padding(horizontal = 5.dp)
                    )

                }
                showDivider(modifier = Modifier.padding(horizontal = 14.dp))
                Row(
                    modifier = Modifier.fillMaxWidth().height(44.dp).padding(horizontal = 14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    SelectionContainer {
                        Text(
                            text = "H5检测",
                            style = TextStyle(color = ThemeState.colorScheme.titleText, fontSize = 14.sp),
                        )
                    }
                    // 空间分配（撑满）
                    Spacer(modifier = Modifier.weight(1f))
                    // The click is enabled only when site.h5Domain is non-empty, checked at
                    // composition. With an empty domain, taps are ignored, but the text style
                    // stays the same.
                    Text(
                        text="检测",
                        style = TextStyle(color = ThemeState.colorScheme.contentText, fontSize = 14.sp),
                        modifier = Modifier.clickable(enabled = site.h5Domain.isNotEmpty(), onClick = viewModel::actionHealthCheck).padding(horizontal = 5.dp),
                    )
                }
            }
        }
    }
}
