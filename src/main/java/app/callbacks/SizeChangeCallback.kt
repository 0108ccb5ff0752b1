package app.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

/** A measured size into two states: [width] and [height] in px ([kind] names the caller's use). */
class SizeChangeCallback(private val width: MutableState<Int>, private val kind: Int, private val height: MutableState<Int>) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        width.value = size.width
        height.value = size.height
    }
}

/** The same for one item of a list (a barrage chip): its width and height in px. */
class ItemSizeChangeCallback(private val width: MutableState<Int>, private val kind: Int, private val height: MutableState<Int>) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        width.value = size.width
        height.value = size.height
    }
}
