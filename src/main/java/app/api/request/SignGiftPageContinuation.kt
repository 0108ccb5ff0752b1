package app.api.request

import app.api.request.ActivitySignGiftApi as DateCheckInApi

/**
 * Page number is forwarded as given, with no range check here.
 */
suspend fun getPageInfo(dateCheckInApi: DateCheckInApi, page: Int) = dateCheckInApi.getPageInfo(page)
