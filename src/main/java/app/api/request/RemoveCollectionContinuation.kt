/*
 * Calls removeCollection on the given AvenueApi with the value 0.
 */
package app.api.request

suspend fun removeCollectionContinuation(client: AvenueApi) = client.removeCollection(0)
