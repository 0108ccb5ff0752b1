package app.mine

import androidx.compose.runtime.State
import app.bindemail.BindEmailVm
import login.CodeSendState

class CanSubmitPredicate(
    val viewModel: BindEmailVm,
    val emailError: State<Boolean>
) : () -> Boolean {

    override operator fun invoke(): Boolean {
        // True only for a non-empty, error-free email while the code send state is NONE.
        return viewModel.email.isNotEmpty() && !emailError.value && viewModel.codeSendState() == CodeSendState.NONE
    }

}
