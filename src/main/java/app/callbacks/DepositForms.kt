/*
 * Builds the deposit page's channel-specific parts in Compose. Each channel view adds its own
 * inputs, a name field or a protocol chooser, above the shared amount form. It then passes the
 * same NavController, DepositVm and DepositTypeBean on to DepositScreen, except the agent view,
 * which goes to DepositPage instead. The views keep no state of their own: they read and write
 * DepositVm's observable values, so edits survive recomposition.
 */
package app.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.deposit.DepositVm
import app.theme3.ThemeState
import app.ui.TitleBar
import com.dravitro.bean.DepositTypeBean
import web.NavigationHelper

/** The deposit page's title bar. */
@Composable
fun DepositTopBar(nav: NavController) {
    // Back pops this page off the controller's stack instead of going to a fixed route, so it
    // returns to whichever screen opened the deposit page.
    TitleBar(title = "存款", onBack = { nav.popBackStack() })
}

/** The selected type's deposit tutorial (H5 /helpDeposit/<type id>). */
fun openDepositTutorial(nav: NavController, vm: DepositVm) =
    NavigationHelper.openDepositGuide(vm.currentType()?.id?.toString().orEmpty(), nav)

/** Bank transfer: the depositor's name (vm.amount, sent as depositName), then the amount form. */
@Composable
fun TransferDepositView(nav: NavController, vm: DepositVm, bean: DepositTypeBean) {
    // The field reads and writes vm.amount, so the typed name lives in the view model, where
    // DepositScreen, given the same vm, can see it.
    DepositTextField("存款人姓名", vm.amount.value, "请输入存款人姓名") { vm.amount.value = it }
    DepositScreen(nav, vm, bean)
}

/** Online and virtual-currency channels: the protocol choice for a virtual type, then the amount form. */
@Composable
fun OnlineDepositView(nav: NavController, vm: DepositVm, bean: DepositTypeBean) {
    // Both checks must hold: a virtual type whose protocol list is still empty shows neither
    // heading nor row, only the amount form.
    if (bean.isVirtual() && vm.protocols.value.isNotEmpty()) {
        Text("协议", Modifier.padding(start = 14.dp, top = 14.dp), color = ThemeState.colorScheme.onSurface, fontSize = 14.sp)
        Row(Modifier.padding(14.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            for (protocol in vm.protocols.value) {
                // Selection compares by equality with vm.selectedProtocol. A click stores the
                // protocol there, and the recomposition redraws every chip's border and text
                // colour.
                val selected = vm.selectedProtocol.value == protocol
                // clickable comes before padding, so the tap area and the border cover the whole
                // padded chip, not just the text.
                Text(
                    protocol.name,
                    Modifier
                        .border(0.5.dp, if (selected) ThemeState.colorScheme.accent else ThemeState.colorScheme.secondary, RoundedCornerShape(8.dp))
                        .clickable { vm.selectedProtocol.value = protocol }
                        .padding(horizontal = 14.dp, vertical = 8.dp),
                    color = if (selected) ThemeState.colorScheme.accent else ThemeState.colorScheme.primary,
                    fontSize = 12.sp,
                )
            }
        }
    }
    DepositScreen(nav, vm, bean)
}

/** The agent deposit: its code (代客充值暗号) to tell the agent, then the agent's page. */
@Composable
fun CopyDepositView(context: android.content.Context, nav: NavController, vm: DepositVm, bean: DepositTypeBean) {
    DepositPage(context, nav, vm, bean)
}

/** Any other channel: the amount form alone. */
@Composable
fun DefaultDepositView(nav: NavController, vm: DepositVm, bean: DepositTypeBean) {
    DepositScreen(nav, vm, bean)
}

/**
 * The hint is drawn only while value is empty, but inner() runs in both cases, so the editable
 * text and cursor always draw. The second padding insets the text inside the rounded background.
 */
@Composable
private fun DepositTextField(label: String, value: String, hint: String, onValueChange: (String) -> Unit) {
    Column(Modifier.padding(start = 14.dp, end = 14.dp, bottom = 14.dp)) {
        Text(label, color = ThemeState.colorScheme.onSurface, fontSize = 14.sp)
        BasicTextField(
            value, onValueChange,
            Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .height(40.dp)
                .background(ThemeState.colorScheme.background, RoundedCornerShape(10.dp))
                .padding(horizontal = 10.dp, vertical = 10.dp),
            textStyle = TextStyle(color = ThemeState.colorScheme.onSurface, fontSize = 14.sp),
            cursorBrush = SolidColor(ThemeState.colorScheme.accent),
            singleLine = true,
            decorationBox = { inner -> if (value.isEmpty()) Text(hint, color = ThemeState.colorScheme.secondary, fontSize = 14.sp); inner() },
        )
    }
}
