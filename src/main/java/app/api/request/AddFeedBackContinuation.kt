/*
 * Calls addFeedBack passing 0 first and null for the other seven.
 */
package app.api.request

suspend fun addFeedBackContinuation(client: FeedbackApi) =
    client.addFeedBack(0, null, null, null, null, null, null, null)
