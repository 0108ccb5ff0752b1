/*
 * Runs onDismiss first, then dispatches SwitchLambda(1) to the view model, in that order.
 */
package app.recharge

import app.message.SwitchLambda
import app.ui.bonus.PrivilegesVM

internal class DismissAndSubmitAction(
    private val onDismiss: () -> Unit,
    private val viewModel: PrivilegesVM,
) : () -> Unit {

    override fun invoke() {
        onDismiss.invoke()
        viewModel.dispatch(SwitchLambda(1))
    }

}
