package app.trade.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import app.ui.route.Route
import app.util2.SavedStateUtils
import com.dravitro.bean.TransactionBean
import androidx.navigation.NavHostController

/** The paged list of the records of the type picked. */
@Composable
fun TradeRecordList(navController: NavController, vm: TradeRecordVm) = ListContentViewNew(navController, vm)

/** The type picker under the filter row (the grid of types over the dimmed list). */
@Composable
fun TransactionTypeDropdown(vm: TradeRecordVm, backgroundColor: Color) = LoadingOverlay(vm, backgroundColor)

/** Under an empty deposit list: the way to make one. */
@Composable
fun ColumnScope.EmptyRecordActions(vm: TradeRecordVm, navController: NavController) = DepositButtonContent(vm, navController as NavHostController)

/** Opens the deposit page. */
fun openDepositPage(vm: TradeRecordVm, navController: NavHostController) = Route.DepositRoute.navigate(navController)

/** Opens [bean]'s detail; the detail page reads its bill number and type from the saved state. */
fun openTradeDetail(navController: NavController, bean: TransactionBean) {
    SavedStateUtils.store["billNo"] = bean.billNo
    SavedStateUtils.store["type"] = bean.type
    Route.TradeDetailRoute.navigate(navController)
}
