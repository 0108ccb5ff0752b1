/*
 * Shows a pill-shaped deposit button below the content of the enclosing Column, but only while the
 * view model's selected transaction type is Deposit. A tap passes the view model and the nav
 * controller to openDepositPage.
 */
package app.trade.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.DimenTokens
import app.theme3.themeColors
import app.ui.textButton
import com.dravitro.api.param.TransactionType
import androidx.navigation.NavHostController

@Composable
fun ColumnScope.DepositButtonContent(
    viewModel: TradeRecordVm,
    navController: NavHostController
) {
    // Reading selectedType here subscribes this composable to that state. Picking another type
    // therefore removes the button on the next recomposition.
    if (viewModel.selectedType.value == TransactionType.Deposit) {
        textButton(
            Modifier
                .padding(top = 45.dp)
                .width(120.dp)
                .height(44.dp),
            "立即存款",
            fontSize = 16.sp,
            shape = DimenTokens.pill,
            backgroundColor = themeColors().buttonBackground,
            onClick = { openDepositPage(viewModel, navController) })
    }
}
