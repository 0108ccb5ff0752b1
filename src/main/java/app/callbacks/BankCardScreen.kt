/*
 * Hosts the bank-card form in AppScaffold and overlays a bank picker, an address picker and a
 * loading dialog, each driven by a view model state value. Picker selections and dismissals go
 * back to the view model. The bank picker also receives the currently selected bank id.
 */
package app.callbacks

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import bankcard.BankCardViewModel
import app.ui.placeholder.LoadingDialog
import app.ui.AppScaffold

@Composable
fun BankCardScreen(navigator: NavController, viewModel: BankCardViewModel = viewModel()) {
    AppScaffold(
        topBar = { BankCardTopBar(navigator) },
        content = { contentPadding -> BankCardFormContent(contentPadding, viewModel, navigator) }
    )
    if (viewModel.bankPickerVisible.value) {
        BankPickerSheet(
            viewModel.selectedBank.value.id,
            { viewModel.selectBank(it) },
            { viewModel.closeBankPicker() },
            null
        )
    }
    if (viewModel.addressPickerVisible.value) {
        AddressPickerSheet(
            { viewModel.selectAddress(it) },
            { viewModel.closeAddressPicker() },
            0,
            null
        )
    }
    LoadingDialog(viewModel.loading.value, null)
}
