package app.binding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController
import app.auth.BindOrAuthPhoneViewModel
import app.compose.LifecycleEffect
import app.ui.BannerPager
import app.ui.ModalSheet
import app.userdata.MemberInfoState

@Composable
fun BindingScreen(
    nav: NavController, viewModel: BindOrAuthPhoneViewModel
) {

    // The sheet and its form exist only while loadingFlag is set; dismissing the sheet calls
    // setLoading(false).
    if (viewModel.loadingFlag) {
        val formViewModel: BindOrAuthPhoneViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
        val focusManager = LocalFocusManager.current
        // Rebuilt whenever realName, phone or areaCode changes, and it exposes the form view
        // model's inputError.
        val phoneInput = remember(formViewModel.realName, formViewModel.phone, formViewModel.areaCode) {
            derivedStateOf { formViewModel.inputError }
        }
        // Reads submitted from the passed-in viewModel, while the form itself works on
        // formViewModel.
        val showNameField = remember(MemberInfoState.memberInfo.name, viewModel.submitted) {
            derivedStateOf { MemberInfoState.memberInfo.name.isEmpty() && !viewModel.submitted }
        }
        ModalSheet(
            onDismiss = { viewModel.setLoading(false) },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            // load runs from the sheet content's create lifecycle event.
            LifecycleEffect(onCreate = { formViewModel.load() })
            BannerPager(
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
