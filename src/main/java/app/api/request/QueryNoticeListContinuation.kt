/*
 * Calls the queryNoticeList overload with null and returns its Result.
 */
package app.api.request

public suspend fun AdvertiseApi.queryNoticeList(): Result<Any?> {
    return this.queryNoticeList(null)
}
