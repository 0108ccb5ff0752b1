/*
 * Lays out children row-major in a grid whose cell sizes are already known. Each child is forced
 * to exactly its column's stored width and its row's stored height, with 0 for a missing entry,
 * and is placed at the stored offsets. The incoming constraints are ignored, and none of the
 * shared maps or Ref lists is changed.
 */
package app.wallet.grid

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref

class FixedGridMeasurePolicy(
    private val columnOffsets: Ref.ObjectRef<List<Int>>,
    private val columnCount: Int,
    private val rowOffsets: Ref.ObjectRef<List<Int>>,
    private val rowCount: Int,
    private val columnWidths: MutableMap<Int, Int>,
    private val rowHeights: MutableMap<Int, Int>,
) : MeasurePolicy {

    override fun
        MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // 1. 测量
        val placeados = measurables.mapIndexed { index, measurable ->
            val column = index % columnCount
            // In row-major order with columnCount 3, index 4 lands in column 1 of row 1.
            val row = index / columnCount
            //  这里限制规定大小
            val whCons: Constraints = Constraints(
                minWidth = columnWidths.getOrDefault(column, 0),
                maxWidth = columnWidths.getOrDefault(column, 0),
                minHeight = rowHeights.getOrDefault(row, 0),
                maxHeight = rowHeights.getOrDefault(row, 0),
            )

            val placeable = measurable.measure(whCons)

            placeable
        }

        // The last offset is the total size, so each offset list needs columnCount + 1 or rowCount
        // + 1 entries, or this read fails with an index error.
        return layout(
            width = columnOffsets.element[columnCount],
            height = rowOffsets.element[rowCount],
            alignmentLines = emptyMap()
        ) {
            placeados.forEachIndexed { index, placeable ->
                val column = index % columnCount
                val row = index / columnCount
                val itemLeft = columnOffsets.element[column]
                val itemTop = rowOffsets.element[row]
                placeable.place(itemLeft, itemTop)
            }
        }

    }


}
