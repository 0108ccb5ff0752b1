/*
 * Forwards to the api's hot game dialog query and returns its Result unchanged.
 */
package app.api.request

suspend fun HotGameDialogContinuation(api: AvenueApi): Result<Any?> {
    return api.queryHotGameDialog()
}
