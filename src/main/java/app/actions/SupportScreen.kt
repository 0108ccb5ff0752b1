/*
 * Builds a verification screen around LoginAuthViewModel: a scaffold with a title bar and
 * LoginAuthContent. Three dialogs are added on top: a captcha dialog, a phone supplement dialog
 * and a loading dialog, each shown according to the view model's state flags. The status state
 * startTimer links the timer to the send call. TimedEffect runs textField, which hands textField1
 * to onTimerFinished, and collectEffects receives the same textField1 and startTimer pair.
 */
package app.actions

import app.ui.AppScaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.compose.rememberStatusState
import app.compose.TimedEffect
import app.ui.TitleBar
import app.network2.CaptchaDialog
import app.compose.Status as StatusMode
import app.ui.placeholder.LoadingDialog
import app.binding.PhoneSupplementDialog
import login.LoginAuthViewModel
import androidx.navigation.NavHostController

@Composable
fun SupportContent(navController: NavHostController, viewModel: LoginAuthViewModel) {
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    // This is seeded once from accountInput with the cursor at the end. Because remember has no
    // key, later changes to accountInput do not reset it.
    val textValue = remember {
        mutableStateOf(
            TextFieldValue(
                viewModel.accountInput.value,
                TextRange(viewModel.accountInput.value.length)
            )
        )
    }
    val startTimer = rememberStatusState(StatusMode.NONE)
    // These callbacks are remembered with their inputs as keys, so TimedEffect and LaunchedEffect
    // get stable references across recompositions.
    val textField1: () -> Unit = remember(viewModel, startTimer) {
        {
            viewModel.getSendTarget(startTimer)
        }
    }
    val textField: () -> Unit = remember(viewModel, textField1) {
        {
            viewModel.onTimerFinished(textField1)
        }
    }
    TimedEffect(startTimer, textField)
    // Restarted whenever the view model hands out a new effect key
    LaunchedEffect(viewModel.effectKey()) {
        viewModel.collectEffects(textField1, startTimer)
    }
    AppScaffold(
        topBar = { TitleBar(title = "安全验证", onBack = { navController.popBackStack() }) },
        content = { LoginAuthContent(navController, viewModel, focusManager, context, textValue, it) }
    )
    if (viewModel.captchaVisible.value) {
        val bitmap = viewModel.captchaBitmap.value
        val simCode = viewModel.smsCodeInput.value
        val captcha: () -> Unit = remember(viewModel) {
            {
                viewModel.recycleCaptcha()
            }
        }
        val imgVerifyCode: () -> Unit = remember(focusManager, viewModel) { {
            focusManager.clearFocus()
            viewModel.getImageVerifyCode(true)
        } }
        val cancel: () -> Unit = remember(viewModel)  {
            {
                viewModel.recycleCaptcha()
            }
        }
        val getSimCode: (String) -> Unit = remember(viewModel) {
            { account: String ->
                viewModel.onImageCode(account)
            }
        }
        // This no-op is remembered so the dialog gets the same empty callback on each
        // recomposition.
        val passwordVisibility: () -> Unit = remember { {} }

        CaptchaDialog(
            bitmap,
            simCode,
            captcha,
            imgVerifyCode,
            cancel,
            getSimCode,
            passwordVisibility
        )
    }

    if (viewModel.loginPageVisible.value) {
        // Inside this branch the flag is always true, so the remember key never changes while the
        // dialog stays shown. As a result, kode keeps the user's edits, and it is rebuilt from
        // verifyCodeInput each time the branch enters composition again.
        val isRegisterMode = viewModel.loginPageVisible.value
        val kode = remember(isRegisterMode) {
            mutableStateOf(
                TextFieldValue(
                    viewModel.verifyCodeInput.value,
                    TextRange(viewModel.verifyCodeInput.value.length)
                )
            )
        }
        // The string argument is discarded, and confirmSend is called without it.
        val phoneTextChanged: (String) -> Unit = remember(viewModel) {
            { account: String ->
                viewModel.confirmSend()
            }
        }
        val clearText: () -> Unit = remember(viewModel) {
            {
                viewModel.cancel()
            }
        }
        PhoneSupplementDialog(kode, viewModel.phone, phoneTextChanged, clearText)
    }

    // This is composed unconditionally, with loginLoading passed as its flag, independent of the
    // captcha and phone dialog branches.
    LoadingDialog(viewModel.loginLoading.value, null)
}
