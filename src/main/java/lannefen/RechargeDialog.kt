/*
 * Shows a fixed-width prompt dialog while viewModel.maintenance is true. It warns about turnover
 * before withdrawal, shows the central wallet balance, and offers a numeric amount field bound to
 * viewModel.amount. Dismissing calls dismissRechargeDialog, "直接进入" calls enterVenue, and "确定"
 * calls confirmAmount only for an amount above zero. All state lives in the view model: the dialog
 * only reads it and forwards actions, and a loading overlay is drawn whether or not the dialog is
 * showing.
 */
package lannefen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import app.userdata.MemberInfoState
import app.util2.parseDoubleOrZero
import app.theme3.ModalSheet
import app.theme3.ThemeState
import app.ui.placeholder.LoadingOverlay
import app.compose.AppShapes
import ui.widget.ActionText
import app.ui.LineDivider

@Composable
fun RechargeDialog(viewModel: LanneFenVm) {
    // Read here because LocalContext can only be read during composition, not inside the click
    // lambdas that pass it to enterVenue and confirmAmount.
    val context = LocalContext.current
    // The whole sheet exists only while maintenance is true; when it turns false the dialog leaves
    // composition, but the loading overlay below stays.
    if (viewModel.maintenance.value) {
        // usePlatformDefaultWidth is off so the fixed 270dp column below sets the width instead of
        // the platform dialog width.
        ModalSheet(
            onDismissRequest = { viewModel.dismissRechargeDialog() },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = false
            )
        ) {
            Column(
                modifier = Modifier
                    .width(270.dp)
                    .background(ThemeState.colors().background, AppShapes.dialog),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    "温馨提示",
                    modifier = Modifier.padding(start = 14.dp, top = 14.dp, end = 14.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = ThemeState.colors().textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                // The balance is read from MemberInfoState.current() at composition time and
                // appended as the message's second line.
                Text(
                    "您还在参与活动中，转入金额后，流水未达标将不可转出哦～\n" +
                            "中心钱包余额：${MemberInfoState.current().daldaVan}",
                    modifier = Modifier.padding(start = 14.dp, top = 14.dp, end = 14.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = ThemeState.colors().textSecondary,
                        fontSize = 14.sp
                    )
                )
                // The Box stacks the hint text under the text field so the hint acts as a
                // placeholder; both start-aligned in the same 20dp height.
                Box(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 40.dp, end = 20.dp, bottom = 60.dp)
                        .fillMaxWidth()
                        .height(20.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The hint shows only while the amount string is empty; typing "0" already
                    // hides it.
                    if (viewModel.amount.value.isEmpty()) {
                        Text(
                            "请输入转入场馆申请优惠的金额",
                            style = TextStyle(
                                color = ThemeState.colors().textHint,
                                fontSize = 14.sp
                            )
                        )
                    }
                    // Every edit goes through setAmount, and the field then shows whatever
                    // viewModel.amount holds, so any filtering there decides the visible text. The
                    // Number keyboard is only an input hint and does not block pasted non-digit
                    // text.
                    BasicTextField(
                        value = viewModel.amount.value,
                        onValueChange = { viewModel.setAmount(it) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(20.dp),
                        textStyle = TextStyle(
                            color = ThemeState.colors().textPrimary,
                            fontSize = 14.sp
                        ),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                    )
                }
                LineDivider(
                    modifier = Modifier.padding(top = 14.dp),
                    color = ThemeState.colors().divider
                )
                // Two equal-weight actions split the 50dp row, separated by a 1dp by 20dp divider
                // Spacer.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ActionText(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                        text = "直接进入",
                        style = TextStyle(
                            color = ThemeState.colors().textPrimary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        ),
                        onClick = { viewModel.enterVenue(context) }
                    )
                    Spacer(
                        modifier = Modifier
                            .height(20.dp)
                            .width(1.dp)
                            .background(ThemeState.colors().divider)
                    )
                    // Enabled only when parseDoubleOrZero of the amount exceeds 0.0, so "50"
                    // enables confirm while "0" keeps it inert. The label keeps the same color
                    // either way, so there is no visual disabled state.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .clickable(enabled = viewModel.amount.value.parseDoubleOrZero() > 0.0) {
                                viewModel.confirmAmount(context)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            "确定",
                            style = TextStyle(
                                color = ThemeState.colors().textPrimary,
                                fontSize = 16.sp
                            )
                        )
                    }
                }
            }
        }
    }
    // Sits outside the maintenance check, so the loading state still shows after the dialog is
    // hidden.
    LoadingOverlay(viewModel.loading.value)
}
