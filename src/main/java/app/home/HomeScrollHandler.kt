package app.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * The gold home's header follows the venue list: scrolling up moves the header up (down to
 * -[maxOffset] px in [headerOffset]) before the list scrolls; scrolling down brings it back once the
 * list is at its top. [offsetY] adds up what the list itself scrolled, in px.
 */
class HomeScrollHandler(
    private val listState: LazyListState,
    private val headerOffset: MutableState<Float>,
    private val offsetY: MutableState<Float>,
) : NestedScrollConnection {
    /** How far the header may move up: its measured height, in px. */
    var maxOffset: Float = 0f

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val dy = available.y
        val atTop = listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
        // Up: the header goes first; down: only once the list shows its first item.
        if (dy < 0 || atTop) {
            val before = headerOffset.value
            val after = (before + dy).coerceIn(-maxOffset, 0f)
            headerOffset.value = after
            return Offset(0f, after - before)
        }
        return Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        offsetY.value += consumed.y
        return Offset.Zero
    }
}
