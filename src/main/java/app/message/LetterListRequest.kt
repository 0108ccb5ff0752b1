package app.message

import app.data.AnnounceType
import app.data.Visibility

/** A page of one letter list: the page's [type] (msgType) and the kind of letter (brType, 0 for all). */
class LetterListRequest(val type: Visibility, val subType: AnnounceType?, val page: Int) {
    val msgType: Int get() = type.msgType
    val brType: Int get() = subType?.subType ?: 0

    companion object {
        const val DEFAULT_PAGE_SIZE = 20
    }
}

/**
 * Runs a request's outcome: [success] gives what handles the value; [failure] gets the error,
 * [empty] runs when the value is null, [complete] runs last either way.
 */
inline fun <T> Result<T>.doFlow(
    success: () -> (T) -> Unit,
    failure: (Throwable) -> Unit,
    empty: () -> Unit,
    complete: () -> Unit,
) {
    onSuccess { if (it == null) empty() else success()(it) }
    onFailure { failure(it) }
    complete()
}
