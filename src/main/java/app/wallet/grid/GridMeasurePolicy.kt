/*
 * Measures children row-major and records the largest width seen in each column and the largest
 * height seen in each row. It then turns those sizes into cumulative offsets for placement. The
 * width and height maps only grow, so sizes found in one pass become the minimum for the next. The
 * offset lists are stored back into the Ref holders, so code sharing them can read positions and
 * the total size after measuring.
 */
package app.wallet.grid

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref
import kotlin.math.max

class GridMeasurePolicy(
    private val columnOffsets: Ref.ObjectRef<List<Int>>,
    private val rowOffsets: Ref.ObjectRef<List<Int>>,
    private val columnCount: Int,
    private val columnWidths: MutableMap<Int, Int>,
    private val rowHeights: MutableMap<Int, Int>,
    private val itemHorizontalSpacing: Int,
    private val itemVerticalSpacing: Int,
) : MeasurePolicy {

    override fun
        MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // 1. 测量所有
        val placeados = measurables.mapIndexed { index, measurable ->
            val column = index % columnCount
            val row = index / columnCount
            val expectedColumnWidth = columnWidths[column] ?: 0
            val expectedRowHeight = rowHeights[row] ?: 0
            // The recorded column width and row height are the floor and the spacing values are
            // the ceiling, so a child cannot be measured below a size already seen in its column
            // or row.
            measurable.measure(
                //  这里限制只能是这么大
                constraints = Constraints(
                    minWidth = expectedColumnWidth,
                    maxWidth = itemHorizontalSpacing,
                    minHeight = expectedRowHeight,
                    maxHeight = itemVerticalSpacing,
                )
            )
        }
        // 2. 收集每一列和每一行的宽高
        placeados.forEachIndexed { index, placeable ->
            val column = index % columnCount
            val row = index / columnCount
            val oldColumnWidth = columnWidths.getOrDefault(column, 0)
            val newColumnWidth = max(oldColumnWidth, placeable.width)
            // Only growth is written back, so a column keeps the width of its widest child.
            if (newColumnWidth > oldColumnWidth) {
                columnWidths[column] = newColumnWidth
            }
            val oldRowHeight = rowHeights.getOrDefault(row, 0)
            val newRowHeight = max(oldRowHeight, placeable.height)
            if (newRowHeight > oldRowHeight) {
                rowHeights[row] = newRowHeight
            }
        }

        // 3.收集所有列的偏移 前一个相加，循环的时候排除最后一个
        columnOffsets.element = buildList {
            add(0)
            // These are prefix sums over keys 0 to size − 1, and each key must be present or !!
            // throws. Widths {0: 40, 1: 60} give the offsets [0, 40, 100].
            for (column in 1..columnWidths.size) {
                add(this.last() + columnWidths[column - 1]!!)
            }
        }
        rowOffsets.element = buildList {
            add(0)
            for (row in 1..rowHeights.size) {
                add(this.last() + rowHeights[row - 1]!!)
            }
        }
        return layout(
            width = columnOffsets.element.last(),
            height = rowOffsets.element.last(),
            alignmentLines = emptyMap()
        ) {
            // Every child starts at its cell's top-left corner. It keeps the size it was measured
            // with before the maps grew, so it can be smaller than its cell.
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
