/*
 * Moves a dragged element by adding each drag delta to two states, x to topOffset and y to
 * bottomOffset, and consumes each pointer change so other handlers see it as handled.
 */
package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * 悬浮图标的拖动手势，拖动时更新偏移
 * @param topOffset 偏移状态
 * @param bottomOffset 偏移状态
 */

suspend fun PointerInputScope.VenueWebViewEffect(
    topOffset: MutableState<Float>,
    bottomOffset: MutableState<Float>,
) {
    val onDrag = { change: androidx.compose.ui.input.pointer.PointerInputChange, delta: androidx.compose.ui.geometry.Offset -> change.consume(); topOffset.value += delta.x; bottomOffset.value += delta.y }
    detectDragGestures(onDrag = onDrag)
}
