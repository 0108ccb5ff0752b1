/*
 * Emits exactly totalCount.value children into a FlowRow. Each real item receives its row, column
 * and index. Positions from shownCount onward get weighted spacers, so the placeholders take a
 * share of the row width like the items do. Rows and columns are counted here, assuming the row
 * breaks after every maxItemsInEachRow children.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

/**
 * FlowRow 的内容：前 shownCount 个位置显示条目，其余位置用占位补齐。
 */
@OptIn(ExperimentalLayoutApi::class)
internal class FlowRowItems(
    private val shownCount: Int,
    private val itemContent: @Composable FlowRowScope.(Int, Int, Int) -> Unit,
    private val maxItemsInEachRow: Int,
    private val totalCount: State<Int>
) {

    @Composable
    operator fun invoke(container: FlowRowScope) {
        var rows = 0
        var columns = 0

        // Reading the State during composition means a new total recomposes the whole set of
        // children.
        val total = totalCount.value

        for (index in 0 until total) {
            if (index < shownCount)
                itemContent(container, rows, columns, index)
            else
                Spacer(
                    modifier = with(container) {
                        Modifier.weight(1f, fill = true)
                    }
                )

            // With maxItemsInEachRow 3, index 4 gets row 1, column 1.
            columns++

            // 每行放满后换到下一行
            if (columns == maxItemsInEachRow) {
                rows++
                columns = 0
            }
        }
    }
}
