/*
 * Callback that sets the find-password view model's step flow to 1.
 */
package app.ui.route

import app.findpwd.FindPwdVm

internal class MoreOrderContinuation(private val `$viewModel`: FindPwdVm) : () -> Unit {
    override fun `invoke`() {
        `$viewModel`.stepFlow.value = 1
    }
}
