/*
 * Calls FeedbackApi.getFeedBackList with zero for both arguments and returns its result.
 */
package app.api.request

internal suspend fun getFeedBackListResult() = FeedbackApi.getFeedBackList(0, 0)
