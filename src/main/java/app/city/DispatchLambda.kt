/*
 * Wraps a stored value fn as a one-argument function whose branch is picked by id. Id 0 reads fn
 * as a list at index p1 and returns null, and id 1 calls fn for an Offset. Any other id returns an
 * IntOffset whose x is fn's a.e() rounded and whose y is 0.
 */
package app.city

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import k0.t1_2
import kotlin.math.roundToInt

class DispatchLambda(val id: Int, val fn: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                val index = (p1 as Number).toInt()
                val l = fn as List<Any?>
                l[index]
                null
            }
            1 -> {
                p1 as Density
                (fn as () -> Offset)()
            }
            else -> {
                p1 as Density
                IntOffset((fn as t1_2).a.e().roundToInt(), 0)
            }
        }
    }
}
