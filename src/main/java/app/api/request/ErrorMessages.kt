package app.api.request

/** The user-facing message for a failed request (see [ApiUtils.getErrorMessage]). */
fun Throwable.getErrorMessage(): String = ApiUtils.getErrorMessage(this)
