/*
 * Holds a list's scroll target as observable Compose int states for the item index and its pixel
 * offset; scrollTo rejects a negative index before changing any state, then updates index and
 * offset together.
 */
package app.lazy.state

import androidx.compose.foundation.lazy.layout.u0_2
import androidx.compose.runtime.mutableIntStateOf

class ScrollTargetState(index: Int, offset: Int) {
    val indexState = mutableIntStateOf(index)

    val scrollOffsetState = mutableIntStateOf(offset)

    val remeasureState = u0_2(index, 30, 100)

    var pendingTarget: Any? = null

    var hasPendingTarget: Boolean = false

    fun scrollTo(index: Int, scrollOffset: Int) {
        require(index >= 0) { "Index should be non-negative ($index)" }
        indexState.intValue = index
        remeasureState.c(index)
        scrollOffsetState.intValue = scrollOffset
    }
}
