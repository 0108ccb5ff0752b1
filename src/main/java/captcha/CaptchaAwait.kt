package captcha

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Opens the click captcha and waits for it: true when the icons were tapped in order, false when
 * it was closed. (The same wait stands as CashoutApi.markLoadingAndAwait in app/cashout.)
 */
suspend fun CaptchaViewModel.awaitPassed(): Boolean = suspendCancellableCoroutine { continuation ->
    // Each wait is a new round: a passed round keeps its icons and taps until then.
    reshuffle()
    visible.value = true
    // onResult fires at most once per wait; later calls find it cleared.
    onResult = { passed ->
        onResult = null
        if (continuation.isActive) continuation.resume(passed)
    }
    continuation.invokeOnCancellation { onResult = null }
}
