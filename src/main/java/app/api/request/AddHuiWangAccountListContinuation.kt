/*
 * Calls addHuiWangAccountList with all seven arguments set to null.
 */
package app.api.request

class AddHuiWangAccountListContinuation(private val api: AccountApi) {
    suspend fun invokeSuspend() = api.addHuiWangAccountList(null, null, null, null, null, null, null)
}
