/*
 * Calls sendSmsRefresh with false and the given phone-verification view model.
 */
package app.deposit

import c1.sendSmsRefresh
import kotlinx.coroutines.CoroutineScope
import app.auth.PhoneVerifyVm

suspend fun CoroutineScope.depositRefreshEffect(viewModel: PhoneVerifyVm)
{
    sendSmsRefresh(false, viewModel)
}
