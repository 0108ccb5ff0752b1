/*
 * An onSizeChanged callback that stores the measured pixel height in shared state, and writes only
 * when the height has changed.
 */
package app.home.venue

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

// 尺寸变化时记录新的高度
class SizeChangeListener(private val itemHeight: MutableState<Int>) : (IntSize) -> Unit {
	override fun invoke(size: IntSize) {
		if (itemHeight.value != size.height) {
			itemHeight.value = size.height
		}
	}
}
