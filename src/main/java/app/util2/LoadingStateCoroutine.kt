/*
 * Runs block under a timeout and reports progress through the caller's shared loading
 * MutableState.
 */
package app.util2

import kotlinx.coroutines.withTimeout
import androidx.compose.runtime.MutableState

suspend fun LoadingStateCoroutine(
    timeoutMillis: Long,
    loading: MutableState<Boolean>,
    block: suspend () -> Unit
) {
    loading.value = true
    try {
        withTimeout(timeoutMillis) {
            block.invoke()
        }
    } finally {
        // Runs after success, timeout or exception, so loading is never left set to true.
        loading.value = false
    }
}
