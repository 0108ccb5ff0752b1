package app.mine

import androidx.compose.runtime.State
import app.bindemail.BindEmailVm

class CanSubmitPredicate(
    val viewModel: BindEmailVm,
    val emailError: State<Boolean>
) : () -> Boolean {

    override operator fun invoke(): Boolean {
        // True only for a non-empty, error-free email (the button itself waits out a send).
        return viewModel.email.isNotEmpty() && !emailError.value
    }

}
