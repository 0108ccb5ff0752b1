package app.binding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController
import app.auth.BindOrAuthPhoneViewModel
import app.ui.AppScaffold
import app.theme3.ModalSheet
import app.userdata.MemberInfoState

@Composable
fun BindingScreen(
    nav: NavController, viewModel: BindOrAuthPhoneViewModel
) {

    // The sheet and its form exist only while a code is asked for (codeRequest); dismissing the
    // sheet cancels the request.
    if (viewModel.codeRequest.value != null) {
        val formViewModel: BindOrAuthPhoneViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
        val focusManager = LocalFocusManager.current
        // Rebuilt whenever realName, phone or areaCode changes, and it exposes the form view
        // model's inputError.
        val phoneInput = remember(formViewModel.phone3.value, formViewModel.phone, formViewModel.areaCode) {
            derivedStateOf { formViewModel.getValidationMessage() }
        }
        // Reads the request from the passed-in viewModel, while the form itself works on
        // formViewModel: the name is asked only when the request wants it and none is stored.
        val showNameField = remember(MemberInfoState.memberInfo.name, viewModel.codeRequest.value) {
            derivedStateOf { MemberInfoState.memberInfo.name.isEmpty() && viewModel.codeRequest.value == true }
        }
        ModalSheet(
            onDismissRequest = { viewModel.onCancel?.invoke() },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            AppScaffold(
                topBar = { IdentityTitle(viewModel) },
                content = {
                    BindingForm(
                        viewModel = formViewModel,
                        focusManager = focusManager,
                        showNameField = showNameField,
                        navController = nav,
                        phoneInput = phoneInput,
                        contentPadding = it,
                    )
                }
            )
        }
    }
}
