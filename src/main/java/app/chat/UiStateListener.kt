/*
 * Resumes the stored join-room continuation with success when the UI state is a Success, and with
 * a failure for any other PagingResult.
 */
package app.chat

import app.util2.PagingResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class UiStateListener(private val resume: CancellableContinuation<Result<Boolean>>) {
    fun onUiStateChanged(uiState: PagingResult<*>) {
        if (uiState is PagingResult.Success<*>) {
            resume.resume(Result.success(true))
        } else {
            resume.resume(Result.failure<Boolean>(Exception("加入房间失败")))
        }
    }
}
