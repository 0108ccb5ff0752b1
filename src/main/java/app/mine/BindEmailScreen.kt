/*
 * Builds the email-binding screen: derives both validation flags from the view model's email and
 * code, passes them to BindEmailForm inside AppScaffold, and overlays loading.
 */
package app.mine

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.viewmodel.compose.viewModel
import app.bindemail.BindEmailVm
import app.ui.AppScaffold
import android.util.Patterns
import app.ui.placeholder.LoadingOverlay
import androidx.navigation.NavHostController

@Composable
fun BindEmailContent(
    navController: NavHostController,
    viewModel: BindEmailVm = viewModel()
) {

    val focusManager = LocalFocusManager.current

    // An empty email is not an error; "abc", lacking an @, fails Patterns.EMAIL_ADDRESS and sets
    // the flag.
    val emailError = remember(viewModel.email) {
        derivedStateOf { viewModel.email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(viewModel.email).matches() }
    }
    // Set only for a valid, non-empty email whose code is under six characters.
    val codeError = remember(viewModel.email, viewModel.code.value) {
        derivedStateOf { viewModel.email.isNotEmpty() && !emailError.value && viewModel.code.value.length < 6 }
    }

    AppScaffold(
        topBar = { EmailContent(navController)() },
        content = { padding ->
            BindEmailForm(viewModel, focusManager, navController, emailError, codeError)(padding)
        }
    )
    // Drawn after AppScaffold, so while loading it sits above the whole form.
    LoadingOverlay(viewModel.loading.value)
}
