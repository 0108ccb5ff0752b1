/*
 * Suspending function object that animates the held scroll state back to offset 0 when launched.
 */
package app.ui.lambdas

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

// 滚动置顶
class ScrollStateCoroutine(val scrollState: ScrollState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scrollState.animateScrollTo(0)
    }
}
