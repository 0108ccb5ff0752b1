/*
 * If login state is already Success, it resumes the continuation with true right away. Otherwise
 * it sets login state to Loading and installs a uiStateListener that resumes with success on
 * Success and with a failure on any other state, then sends the login request through client.
 */
package app.chat

import app.util2.PagingResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal suspend fun ChatVm.loginTaskCoroutine(c:CancellableContinuation<Result<Boolean>>) {
    if (loginUiState is PagingResult.Success) {
        c.resume(Result.success(true))
        return
    }
    setLoginUiState(PagingResult.Loading)
    uiStateListener = { uiState ->
        if (uiState is PagingResult.Success<*>) {
            c.resume(value = Result.success(true))
        } else {
            c.resume(value = Result.failure(Exception("登录失败")))
        }
    }
    LoginComment(ContentLambda.ensureSession()).send(client)
}
