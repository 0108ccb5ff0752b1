/*
 * Lays out the trade record screen: a header row with the type toggle and the date range field,
 * above a full-size box that holds the list and two overlays. All state comes from TradeRecordVm.
 * The toggle flips showDepositPrompt, and the date field calls show() on the shared listState.
 * Dismissing that filter triggers a reload in the view model.
 */
package app.trade.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.categorychips.DateFilterDialog
import app.categorychips.DateRangeField
import app.labels.transactionLabel
import app.theme3.themeColors
import app.ui.GapButtons
import androidx.navigation.NavHostController

@Composable
fun TradeRecordContent(
    viewModel: TradeRecordVm,
    navController: NavHostController,
    paddingValues: PaddingValues
) {
    Column(
        Modifier
            .padding(paddingValues)
            .fillMaxSize()
    )
    {
        // fillMaxWidth comes before background and padding, so the card colour spans the whole
        // width while the 15 dp inset applies only to the children.
        Row(
            Modifier
                .fillMaxWidth(1.0f)
                .background(themeColors().cardBackground)
                .padding(15.dp)
        ) {
            GapButtons(
                Modifier
                    .wrapContentSize()
                    .size(80.dp, 24.dp),
                transactionLabel(viewModel.selectedType.value),
                expanded = viewModel.showDepositPrompt.value,
                onClick = { viewModel.showDepositPrompt.value = !viewModel.showDepositPrompt.value })
            DateRangeField(
                viewModel.listState,
                onClick = { viewModel.listState.show() })
        }
        // Box draws later children above earlier ones, so the dropdown and the date dialog are
        // layered over the list.
        Box(
            Modifier.fillMaxSize()
        ) {
            TradeRecordList(
                navController,
                viewModel
            )
            TransactionTypeDropdown(viewModel, themeColors().cardBackground)
            DateFilterDialog(
                viewModel.listState,
                themeColors().cardBackground
            )
        }

    }
}
