/*
 * A single Function1 whose behaviour and casts of owner and list depend on kind. Kind 2 converts a
 * DpSize to pixels using owner as Density and writes the result into list as a MutableState. Kind
 * 3 looks up the indexed item and returns what owner, as a two-argument function, gives for index
 * and item. Every other kind reads the indexed entry and returns null.
 */
package app.award

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

class ClickLambda(val owner: Any, val kind: Int, val list: Any) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0, 1 -> {
                // The element is read but not returned, so the call only throws on a non-Number
                // argument or an out-of-range index.
                val index = (p as Number).toInt()
                (list as List<*>)[index]
                return null
            }
            2 -> {
                // Converts the measured size to pixels and stores it in the state
                val dpSize = p as DpSize
                val density = owner as Density
                // roundToPx rounds to the nearest pixel, e.g. 10.4.dp at density 2 gives 20.8,
                // which becomes 21.
                val x = with(density) { dpSize.width.roundToPx() }
                val y = with(density) { dpSize.height.roundToPx() }
                val size = IntSize(x, y)
                @Suppress("UNCHECKED_CAST")
                val mutable = list as MutableState<IntSize>
                mutable.value = size
                return Unit
            }
            3 -> {
                val index = (p as Number).toInt()
                val item = (list as List<*>)[index]
                @Suppress("UNCHECKED_CAST")
                val fn = owner as Function2<Int, Any?, Any?>
                // The owner's result is passed straight back to the caller.
                return fn.invoke(index, item)
            }
            else -> {
                val index = (p as Number).toInt()
                (list as List<*>)[index]
                return null
            }
        }
    }
}
