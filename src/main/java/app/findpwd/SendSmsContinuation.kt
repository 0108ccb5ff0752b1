/*
 * Fetches the verification code by handing straight off to the view model's sendSmg.
 */
package app.findpwd

class SendSmsContinuation(
    private val vm: FindPwdVm,
) {
    suspend fun invoke(): Result<Any?> = vm.sendSmg()
}
