/*
 * Calls AvenueApi.queryWebList and returns its result unchanged.
 */
package app.api.request

internal suspend fun webListResult() = AvenueApi.queryWebList()
