package app.api.request

/** The message to show for a failed request. */
fun Throwable.getErrorMessage(): String = ApiUtils.getErrorMessage(this)
