/*
 * Resumes the stored connect continuation with success when the state is Connected, and with a
 * failure for Disconnected or Connecting.
 */
package app.chat

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SocketStateListener(private val resume: CancellableContinuation<Result<Boolean>>) {
    /**
     * 连接状态变化时恢复等待中的连接任务
     */
    fun onStateChanged(socketState: SocketState) {
        if (socketState == SocketState.Connected) {
            resume.resume(Result.success(true))
        } else {
            resume.resume(Result.failure<Boolean>(Exception("链接失败")))
        }
    }
}
