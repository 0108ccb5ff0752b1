package app.mine.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.about3.ArrowRightIcon
import app.auth.BindOrAuthPhoneViewModel
import app.binding.BindingScreen
import app.compose.rippleClickable
import app.theme3.ThemeState
import app.ui.AppScaffold
import app.ui.ErrorViews
import app.ui.TitleBar
import app.ui.route.Route
import app.ui.route.isConfigured
import app.userdata.MemberInfoState
import app.userdata.AppPrefs
import kotlinx.coroutines.launch

/**
 * 安全中心: the member's real name, phone, e-mail, login password and gesture lock, each row leading
 * to where it is bound or changed. A bound name, phone or e-mail shows masked and stays as it is;
 * an unbound phone is bound in the sheet over this page.
 */
@Composable
fun SecuritySettingsScreen(host: NavHostController) {
    val phoneVm: BindOrAuthPhoneViewModel = viewModel()
    val scope = rememberCoroutineScope()
    val info = MemberInfoState.memberInfo
    AppScaffold(topBar = { TitleBar("安全中心", onBack = { host.popBackStack() }) }) { padding ->
        Column(Modifier.padding(padding).padding(top = 10.dp).fillMaxWidth().background(ThemeState.colorScheme.cardBackground)) {
            BindingRow(Modifier.rippleClickable { if (info.realName.isEmpty()) Route.BindRealNameRoute.navigate(host) }, "真实姓名", info.realName)
            ErrorViews.divider()
            BindingRow(Modifier.rippleClickable { if (info.phone.isEmpty()) scope.launch { isConfigured(phoneVm) } }, "手机号码", info.phone)
            ErrorViews.divider()
            BindingRow(Modifier.rippleClickable { if (info.email.isEmpty()) Route.BindEmailRoute.navigate(host) }, "电子邮箱", info.email)
            ErrorViews.divider()
            BindingRow(Modifier.rippleClickable { Route.ModifyPasswordRoute.navigate(host) }, "登录密码", "修改")
            ErrorViews.divider()
            BindingRow(Modifier.rippleClickable { Route.LockSwitchRoute.navigate(host) }, "手势密码", if (AppPrefs.lockOn) "已开启" else "未开启")
        }
    }
    BindingScreen(host, phoneVm)
}

/** One row of the security page: [title], then [value] ("未绑定" when empty) and an arrow. */
@Composable
fun BindingRow(modifier: Modifier, title: String, value: String) {
    Row(modifier.fillMaxWidth().height(48.dp).padding(horizontal = 14.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, color = ThemeState.colorScheme.textPrimary, fontSize = 14.sp)
        Spacer(Modifier.weight(1f))
        Text(value.ifEmpty { "未绑定" }, color = ThemeState.colorScheme.textSecondary, fontSize = 14.sp)
        ArrowRightIcon()
    }
}
