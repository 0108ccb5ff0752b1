package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** [itemCount] cells flowing [columns] to a row, each drawn by [content] with its index. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowGrid(modifier: Modifier, itemCount: Int, horizontalSpacing: Dp, verticalSpacing: Dp, columns: Int = 4, content: @Composable FlowRowScope.(Int) -> Unit) {
    FlowRow(modifier, Arrangement.spacedBy(horizontalSpacing), Arrangement.spacedBy(verticalSpacing), maxItemsInEachRow = columns) {
        repeat(itemCount) { content(it) }
    }
}

/** A filter's drop-down button (the record type). */
@Composable
fun GapButtons(modifier: Modifier, text: String, expanded: Boolean, onClick: () -> Unit) =
    DropDownText(modifier = modifier, text = text, expanded = expanded, onClick = onClick)
