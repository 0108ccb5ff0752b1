/*
 * Forwards a page number to the sign-gift API and returns its page info.
 */
package app.api.request

suspend fun getPageInfo(dateCheckInApi: ActivitySignGiftApi, page: Int) = dateCheckInApi.getPageInfo(page)
