package util

import app.api.request.ApiUtils

/** The message to show for a failed request. */
fun Throwable.getErrorMessage(): String = ApiUtils.getErrorMessage(this)
