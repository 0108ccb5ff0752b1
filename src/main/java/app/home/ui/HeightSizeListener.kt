/*
 * Copies each reported height into the given state, and writes only when the height has changed.
 */
package app.home.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

class HeightSizeListener(private val heightState: MutableState<Int>) : Function1<IntSize, Unit> {

    override fun invoke(value: IntSize) {
        val newHeight = value.height
        if (heightState.value != newHeight) {
            heightState.value = newHeight
        }
    }
}
