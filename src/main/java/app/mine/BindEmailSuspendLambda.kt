/*
 * Adapts the view model's sendSms to a suspend function value for the send button.
 */
package app.mine

import app.bindemail.BindEmailVm

class BindEmailSuspendLambda(val viewModel: BindEmailVm) : suspend () -> kotlin.Result<Any> {

    override suspend operator fun invoke(): kotlin.Result<Any> {
        return viewModel.sendSms()
    }

}
