/*
 * Fetches the DalneZaList by passing fixed arguments to the api.
 */
package app.api.request

class DalneZaListContinuation(private val api: AvenueApi) {
    suspend fun getDalneZaList() = api.queryDalneZaList(0, 0, null, null)
}
