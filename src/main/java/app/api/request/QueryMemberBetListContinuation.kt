/*
 * Calls queryMemberBetList on the FeedbackApi receiver with the fixed arguments 0 and null.
 */
package app.api.request

suspend fun FeedbackApi.QueryMemberBetListContinuation(): Result<Any?> =
    queryMemberBetList(
        0,
        null
    )
