/*
 * Builds a modal sheet for phone binding or authentication. Two view models take part. The
 * caller's one supplies the visibility flag, the auth mode and the title. A second one, obtained
 * from the composition's ViewModel store, feeds the form and its validation message.
 */
package app.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.auth.BindOrAuthPhoneViewModel
import app.compose.SheetHeader
import app.theme3.ModalSheet
import app.ui.PageScaffold
import app.userdata.MemberInfoState

/**
 * Shows the phone bind/auth sheet while [BindOrAuthPhoneViewModel.showDialog] is set.
 */
@Composable
fun showCardScreen(
    nav: androidx.navigation.NavHostController,
    viewModel: BindOrAuthPhoneViewModel
) {
    if (viewModel.showDialog.value) {
        // The store's instance for the current owner may differ from the viewModel passed in.
        val authViewModel: BindOrAuthPhoneViewModel =
            androidx.lifecycle.viewmodel.compose.viewModel<BindOrAuthPhoneViewModel>()
        val focusManager = f2.e2_2.g_4.current
        // The keys create a new derived state whenever the phone, verify code or area code
        // changes, so the message always reflects current input.
        val validationMessage by remember(
            authViewModel.getPhone2(),
            authViewModel.getVerifyCode(),
            authViewModel.getAreaCode()
        ) {
            derivedStateOf { authViewModel.getValidationMessage() }
        }
        // Binding is needed when the member has no phone yet and the sheet is not in auth mode
        val isBind by remember(MemberInfoState.current().phone, viewModel.isAuth) {
            derivedStateOf { MemberInfoState.current().phone.isEmpty() && !viewModel.isAuth }
        }
        // Dismissing the sheet clears the flag on the passed view model, while the header's close
        // button clears it on authViewModel.
        ModalSheet({ viewModel.showDialog.value = false }, f3.e0_2(2, 0, true, false)) {
            SheetHeader(onClose = { authViewModel.showDialog.value = false })
            PageScaffold(
                topBar = { BindPhoneTitle(viewModel) },
                content = { BindPhoneForm(authViewModel, focusManager, isBind, nav, validationMessage) }
            )
        }
    }
}
