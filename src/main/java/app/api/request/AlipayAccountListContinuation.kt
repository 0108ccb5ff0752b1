/*
 * Returns the account API's Alipay list query result and ignores its argument.
 */
package app.api.request

class AlipayAccountListContinuation(
    private val api: AccountApi,
) {
    /**
     * The parameter is never read.
     */
    suspend fun invokeSuspend(it: Any?): Any? = api.queryAlipayList()
}
