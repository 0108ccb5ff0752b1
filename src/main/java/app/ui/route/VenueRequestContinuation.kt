/*
 * Callback that calls step0 on the find-password view model.
 */
package app.ui.route

import app.findpwd.FindPwdVm

internal class VenueRequestContinuation(private val `$viewModel`: FindPwdVm) : () -> Unit {
    override fun `invoke`() {
        `$viewModel`.step0()
    }
}
