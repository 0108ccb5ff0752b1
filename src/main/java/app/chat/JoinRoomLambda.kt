/*
 * Resumes the caller with success if the UI state is already Success. Otherwise it sets Loading,
 * stores a UiStateListener to resume the caller later and sends JoinRoomComment for the room.
 */
package app.chat

import app.util2.PagingResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class JoinRoomLambda(private val vm: ChatVm, private val callback: CancellableContinuation<Result<Boolean>>) {
    suspend fun invokeSuspend() {
        if (vm.uiState is PagingResult.Success<*>) {
            val result = Result.success(true)
            callback.resume(result)
        } else {
            vm.updateUiState(PagingResult.Loading)
            vm.uiStateListener = UiStateListener(callback)
            JoinRoomComment(vm.roomId).send(vm.webSocket)
        }
    }
}
