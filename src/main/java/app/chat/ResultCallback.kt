/*
 * Completes a continuation from a single argument: index 0 cancels it with that Throwable, and any
 * other index resumes it with a Boolean if it is still active.
 */
package app.chat

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

private class ResultCallback(val continuation:CancellableContinuation<Any?>, val index:Int):(Any?) -> Unit{
    override fun invoke(p1: Any?) {
        when(index){
            0 ->  continuation.cancel(p1 as Throwable)
            else ->  if(continuation.isActive)continuation.resume(p1 as Boolean)
        }
    }
}
