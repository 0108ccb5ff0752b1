/*
 * Coroutine body that syncs the selected venue with the list scroll position: each run clamps the
 * first visible index into the venue range and writes it to selectedIndex of the HomeViewVm, which
 * VenueListItem reads to mark the selected venue.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListState
import com.dravitro.bean.HomeVenueStruct
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * 滚动监听 - 切换对应数据
 */
@DebugMetadata(
    f = "HaoboStyleHomeView.kt",
    m = "invokeSuspend",
    c = "com.dravitro.business.main.homeview.haobostyle.HaoboStyleHomeViewKt\$HaoboStyleHomeView\$2\$2\$1\$2\$2\$3\$1"
)
internal class SelectVenueIndexAction(
    private val selectedState: HomeViewVm,
    private val pagerState: LazyListState,
    private val venues: List<HomeVenueStruct>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>
    ): Any? {
        // Each invoke builds a fresh instance through create and runs it at once.
        return (create(p1, p2) as SelectVenueIndexAction).invokeSuspend(Unit)
    }

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        return SelectVenueIndexAction(
            selectedState,
            pagerState,
            venues,
            completion as Continuation<Any?>
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        // Clamped to 0..size-1: a first visible index of 5 with 3 venues gives 2, and an empty
        // list gives min(0, -1) = -1.
        val clampedIndex = maxOf(pagerState.firstVisibleItemIndex, 0)
        val newSelectedIndex = minOf(clampedIndex, venues.size - 1)
        selectedState.selectedIndex.value = newSelectedIndex
        return Unit
    }
}
