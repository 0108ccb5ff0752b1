/*
 * Turns the callback-based login into a suspend call: a child coroutine runs loginTaskCoroutine,
 * which resumes the continuation with the result.
 */
package app.chat

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun ChatVm.loginTask(): Result<Boolean>{
    return coroutineScope {
        suspendCancellableCoroutine { c ->
            launch { loginTaskCoroutine(c) }
        }
    }
}
