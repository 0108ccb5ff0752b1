package table

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * A table of [rowCount] x [columnCount] cells drawn column by column, so each column is as wide
 * as its widest cell. The first [fixedColumns] columns stay in place while the others scroll
 * sideways. [fixedRows] counts the header rows (the callers draw them as cells of row 0);
 * [rowSpacing] and [columnSpacing] separate the cells; [rowKey] and [columnKey] are not used.
 */
@Composable
fun TableGrid(
    modifier: Modifier,
    rowCount: Int,
    columnCount: Int,
    fixedRows: Int,
    fixedColumns: Int,
    rowSpacing: Dp,
    columnSpacing: Dp,
    rowKey: Any?,
    columnKey: Any?,
    cell: @Composable (row: Int, column: Int) -> Unit,
) {
    @Composable
    fun column(c: Int) = Column {
        for (r in 0 until rowCount) {
            if (r > 0) Spacer(Modifier.height(rowSpacing))
            cell(r, c)
        }
    }
    val fixed = fixedColumns.coerceIn(0, columnCount.coerceAtLeast(0))
    Row(modifier) {
        for (c in 0 until fixed) { if (c > 0) Spacer(Modifier.width(columnSpacing)); column(c) }
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            for (c in fixed until columnCount) {
                if (c > 0) Spacer(Modifier.width(columnSpacing))
                column(c)
            }
        }
    }
}
