/*
 * Returns the avenue API's hot list and ignores its argument.
 */
package app.api.request

class HotListContinuation(
    private val api: AvenueApi,
) {
    /**
     * Null is always passed to hotList.
     */
    suspend fun invokeSuspend(it: Any?): Any? = api.hotList(null)
}
