package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * [itemCount] cells in rows of exactly [columns] (a short last row is filled with empty cells, so
 * weighted cells keep their width); [content] gets the row, the column and the cell's index.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FixedFlowRow(
    modifier: Modifier = Modifier,
    itemCount: Int,
    columns: Int,
    horizontalSpacing: Dp,
    verticalSpacing: Dp,
    content: @Composable FlowRowScope.(row: Int, column: Int, index: Int) -> Unit,
) {
    if (itemCount <= 0 || columns <= 0) return
    val cells = (itemCount + columns - 1) / columns * columns
    FlowRow(
        modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
        maxItemsInEachRow = columns,
    ) {
        for (index in 0 until cells) {
            if (index < itemCount) content(index / columns, index % columns, index)
            else Spacer(Modifier.weight(1f))
        }
    }
}
