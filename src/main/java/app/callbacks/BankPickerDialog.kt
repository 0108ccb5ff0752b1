/*
 * Shows a bank list in a modal bottom sheet that opens fully expanded, filling the width and 90%
 * of the available height. A title sits above a lazy list built from the view model's banks value.
 * Each row compares its bank code with the selected code to pick its colour, and a tap only calls
 * onClick. Nothing here hides the sheet; closing is left to the onClick and onDismissRequest
 * handlers.
 */
package app.callbacks

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.city.BankInfo
import app.city.BankListViewModel
import app.compose.bottomSheetShape
import app.compose.rippleClickable
import app.theme3.ThemeState
import app.ui.LineDivider

/**
 * The bank picker: a sheet of the banks a card may be of, the chosen one ([selectedBankCode]) in
 * the brand colour; a tap hands the bank to [onClick].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BankPickerSheet(
    selectedBankCode: String,
    onClick: (BankInfo) -> Unit,
    onDismissRequest: () -> Unit,
    viewModel: BankListViewModel?,
) {
    // Without a viewModel argument, the one of the nearest owner is used.
    val bankViewModel = viewModel ?: viewModel<BankListViewModel>()
    // Content and container colours are both the theme background, so each Text below sets its own
    // colour.
    val contentColor = ThemeState.colors().background
    val containerColor = ThemeState.colors().background
    ModalBottomSheet(
        onDismissRequest,
        Modifier.fillMaxWidth().fillMaxHeight(0.9f),
        sheetState = rememberModalBottomSheetState(true),
        shape = bottomSheetShape,
        containerColor = containerColor,
        contentColor = contentColor,
    ) {
        Text(
            "请选择开户银行", Modifier.align(Alignment.CenterHorizontally).padding(vertical = 14.dp),
            color = ThemeState.colorScheme.textPrimary, fontSize = 16.sp,
        )
        LazyColumn(Modifier.fillMaxWidth()) {
            // Rows come from banks.value, and an empty list leaves only the title visible.
            items(bankViewModel.banks.value) { bank ->
                Text(
                    bank.name,
                    Modifier.fillMaxWidth().height(44.dp).rippleClickable { onClick(bank) }.padding(horizontal = 14.dp, vertical = 12.dp),
                    color = if (bank.code == selectedBankCode) ThemeState.colorScheme.primary else ThemeState.colorScheme.textPrimary,
                    fontSize = 14.sp,
                )
                // A divider follows every row, the last one included.
                LineDivider(Modifier.padding(horizontal = 14.dp))
            }
        }
    }
}
