/*
 * Returns a suspend block that, when auto-scroll is on and the pager has more than one page, waits
 * and then launches a single animated scroll to the next page. The launched Job is stored in the
 * ref so the caller can cancel it.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.compose.LoopPagerState
import app.util2.ContextUtils.exceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/** 允许自动滚动且页数大于 1 时，延迟 [delayMillis] 后翻到下一页。 */
internal fun pagerAutoScroller(
    pagerState: LoopPagerState,
    delayMillis: Long,
    autoScrollJob: Ref.ObjectRef<Job>,
    scope: CoroutineScope,
    autoScrollEnabled: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    if (autoScrollEnabled.value && pagerState.pageCount > 1) {
        delay(delayMillis)
        autoScrollJob.element = scope.launch(exceptionHandler) {
            // Each run of the block advances one page, so continuous scrolling depends on the
            // block being run again.
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        }
    }
}
