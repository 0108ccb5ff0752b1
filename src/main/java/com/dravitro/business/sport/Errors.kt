package com.dravitro.business.sport

import app.api.request.ApiUtils

/** The message a sport page shows for a failed request. */
fun resolveMessage(error: Throwable): String = ApiUtils.getErrorMessage(error)
