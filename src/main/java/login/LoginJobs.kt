package login

import androidx.navigation.NavHostController
import app.home.venue.ScreenSetupAction
import captcha.CaptchaViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The device-verification screen's Java actions start these jobs in the view model's scope: each
 * is called with the scope and launches its coroutine there.
 */

/** Logs in with the SMS code, then loads the member and hands over to [onResult]. */
class LoginContinuation(
    private val viewModel: LoginAuthViewModel,
    private val onResult: ScreenSetupAction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>?) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>?): Any? {
        scope.launch { loginContinuation(viewModel, onResult) }
        return Unit
    }
}

/** Asks the server which captcha the code needs before it is sent. */
class KaptchaContinuation(
    private val viewModel: LoginAuthViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>?) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>?): Any? {
        scope.launch { kaptchaContinuation(viewModel) }
        return Unit
    }
}

/** The login form's submit (NavigationAction): the captcha, then register or log in. */
class SubmitCoroutine(
    private val captcha: CaptchaViewModel,
    private val viewModel: LoginVm,
    private val navController: NavHostController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>?) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>?): Any? {
        scope.launch { viewModel.submitForm(captcha, navController) }
        return Unit
    }
}
