/*
 * Builds the exchange screen. TransferRow shows one side of a transfer with its name and balance.
 * ExchangeScreen checks the typed amount against the account balance and passes the resulting tip
 * string to the content.
 */
package app.callbacks

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.compose.ScreenBackHandler
import app.compose.imagePainter
import app.data.WalletExchangeAccount
import app.exchange.ExchangeState
import theme.appColors
import app.ui.AppScaffold
import app.ui.placeholder.LoadingOverlay
import app.util2.parseDoubleOrZero
import com.mgty.eqzd.R

/**
 * isFrom selects the from or to prefix; the balance is shown as the item's raw string, not
 * reformatted.
 */
@Composable
fun TransferRow(modifier: Modifier, item: WalletExchangeAccount, isFrom: Boolean){
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Row(Modifier.padding(top = 10.dp), verticalAlignment = Alignment.CenterVertically){
            Text(text = if (isFrom) "从" else "到", modifier = Modifier.padding(start = 4.dp), color = appColors().textSecondary, fontSize = 12.sp, lineHeight = 16.8.sp)
            Text(text = item.name, modifier = Modifier.padding(start = 4.dp), color = appColors().textSecondary, fontSize = 12.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Medium, lineHeight = 16.8.sp)
        }
        Row(Modifier.padding(top = 10.dp), verticalAlignment = Alignment.CenterVertically){
            Image(imagePainter(R.mipmap.icon_exchange), null, modifier = Modifier.padding(end = 4.dp).size(14.dp))
            Text(item.balance, style = TextStyle(color = appColors().textPrimary, fontSize = 14.sp))
        }
    }
}

@Composable
fun ExchangeScreen(navCtr: NavController, vm: ExchangeState = viewModel()) {
    // Non-numeric input counts as 0.0. So "abc" gets the greater-than-zero tip, while an empty
    // field gets no tip. With balance "30", an amount of "50" gets the balance tip. An empty tip
    // means the amount is acceptable.
    val d = vm.amount.toDoubleOrNull() ?: 0.0
    val tips =  if (vm.amount.isNotEmpty() && d <= 0.0) {
        "兑换金额需大于0"
    } else if (d > vm.account.balance.parseDoubleOrZero()) {
        "兑换金额不能大于账户余额"
    } else ""
    // System back goes through vm.onBack rather than popping directly, so the view model decides
    // how to leave.
    ScreenBackHandler(onBack = { vm.onBack(navCtr) })
    AppScaffold(
        topBar = { ExchangeTopBar(navCtr) },
        content = { paddingValues -> exchangeAmountContent(vm, tips, navCtr as NavHostController)(paddingValues) }
    )
    // Driven by vm.isLoading and placed after the scaffold rather than inside its content.
    LoadingOverlay(visible = vm.isLoading.value)
}
