/*
 * Calls owner.eGameList with null and returns that Result unchanged.
 */
package app.api.request

class EGameListContinuation(private val owner: AvenueApi) {

    suspend fun execute(): Result<*> {
        return owner.eGameList(null)
    }

}
