/*
 * Callback whose kind selects the behaviour: 0 tags a venue list index, 1 rebuilds the supplier's
 * Offset, 2 tests equality with the captured value, and any other kind runs a scan step on a
 * shared reference.
 */
package app.home

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import com.dravitro.bean.HomeVenueStruct
import kotlin.jvm.internal.Ref

/**
 * 按类型分发的回调
 */
internal class DispatchLambda(
    private val kind: Int, private val captured: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Reading and casting the element throws for a bad index or a non-venue; every
                // valid index yields "item".
                val venue = (captured as List<*>)[value as Int] as HomeVenueStruct
                return "item"
            }
            1 -> {
                val density = value as Density
                val packedOffset = (captured as () -> Offset)().packedValue
                return Offset(packedOffset)
            }
            2 -> {
                return value == captured
            }
            else -> {
                val scannedValue = value as y1.p_2
                val latestCommitted = captured as Ref.ObjectRef<y1.p_2?>
                // The first value with q set is kept; later values replace it only if p is also
                // set.
                if (latestCommitted.element == null && scannedValue.q) {
                    latestCommitted.element = scannedValue
                } else if (latestCommitted.element != null && scannedValue.p && scannedValue.q) {
                    latestCommitted.element = scannedValue
                }
                return true
            }

        }
    }
}
