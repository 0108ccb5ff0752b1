/*
 * Forwards to MessageApi.onekeyRead with both arguments fixed at 0.
 */
package app.api.request

class LetterAllReadContinuation(
    private val api: MessageApi,
) {
    suspend fun letterAllRead(): Result<Any> =
        api.onekeyRead(0, 0)
}
