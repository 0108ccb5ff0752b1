/*
 * A wheel picker for bottom sheets built on a snapping LazyColumn. PickerState pairs the list's
 * scroll state with a row-count supplier and reads the first visible item index as the chosen row.
 * BottomSheetContent stacks a cancel, title and confirm header over a window itemCount rows tall.
 * Two dividers frame the window's middle row, and content padding lets every list row scroll into
 * that frame. ClickableTextItem is a separate row for pager-based wheels that animates its own
 * page into place when tapped.
 */
package app.ui

import kotlinx.coroutines.launch
import app.compose.noRippleClickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState

/** A wheel of [count] rows; the row in the middle band is [currentIndex]. */
class PickerState(val listState: LazyListState, private val count: () -> Int) {
    /**
     * Clamped to 0..count()-1. With count() 0 the upper bound is lifted to 0, so an empty list
     * gives 0 instead of coerceIn throwing on an inverted range. With count() 3 and a first
     * visible index of 5, the result is 2.
     */
    val currentIndex: Int by derivedStateOf {
        listState.firstVisibleItemIndex.coerceIn(0, (count() - 1).coerceAtLeast(0))
    }
    val itemCount: Int get() = count()
}

@Composable
fun rememberPickerState(initialIndex: Int, count: () -> Int): PickerState {
    // initialIndex only seeds the list state on its first composition; later values do not scroll
    // the list.
    val listState = rememberLazyListState(initialIndex)
    // Keyed only on listState, so the count lambda from the first composition is kept and later
    // lambdas are ignored; count should read state rather than capture a plain value.
    return remember(listState) { PickerState(listState, count) }
}

/**
 * A bottom sheet's wheel picker: cancel, [title] and confirm over [itemCount] rows of
 * [itemSize] dp, the middle one chosen. Confirm hands [onSelect] the chosen index.
 */
@Composable
fun BottomSheetContent(
    itemSize: Int,
    itemCount: Int,
    onCancel: () -> Unit,
    onSelect: ((Int) -> Unit)?,
    state: PickerState,
    title: String,
    itemContent: @Composable (Int) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(modifier = Modifier.fillMaxWidth().height(SheetHeaderHeight)) {
            textButton(
                modifier = Modifier.align(Alignment.CenterStart).padding(horizontal = 14.dp),
                text = "取消",
                color = ThemeState.colorScheme.textSecondary,
                onClick = onCancel
            )
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle(color = ThemeState.colorScheme.textSecondary, fontSize = 16.sp)
            )
            // Confirm uses textButton's default colour and reads currentIndex at tap time; with a
            // null onSelect the tap does nothing, while cancel always calls onCancel.
            textButton(
                modifier = Modifier.align(Alignment.CenterEnd).padding(horizontal = 14.dp),
                text = "确定",
                onClick = { onSelect?.invoke(state.currentIndex) }
            )
        }
        LineDivider()
        // Rows above and below the middle band are padding, so the first and last rows can reach it
        val padding = (itemSize * (itemCount / 2)).dp
        // For itemCount 5 and itemSize 40 the window is 200dp with 80dp padding above and below,
        // so the row at the first visible index lies in the band from 80dp to 120dp.
        Box(modifier = Modifier.fillMaxWidth().height((itemSize * itemCount).dp)) {
            Column(modifier = Modifier.align(Alignment.Center).fillMaxWidth().height(itemSize.dp)) {
                LineDivider()
                Box(modifier = Modifier.weight(1f))
                LineDivider()
            }
            LazyColumn(
                state = state.listState,
                contentPadding = PaddingValues(vertical = padding),
                flingBehavior = rememberSnapFlingBehavior(state.listState)
            ) {
                // The row count comes from the state's supplier, not from the itemCount parameter,
                // which only sizes the window.
                items(state.itemCount) { index ->
                    Box(Modifier.fillMaxWidth().height(itemSize.dp), contentAlignment = Alignment.Center) {
                        itemContent(index)
                    }
                }
            }
        }
    }
}

/** One row of a date wheel: "[text][suffix]", brand-coloured when [selected]; a tap scrolls it to the middle. */
@Composable
fun ClickableTextItem(
    text: String,
    selected: Boolean,
    state: androidx.compose.foundation.pager.PagerState,
    index: Int,
    width: Int,
    suffix: String,
    fontSize: androidx.compose.ui.unit.TextUnit
) {
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    // The scroll runs in the composition's scope and is cancelled if this row leaves the
    // composition mid-animation.
    Box(
        modifier = Modifier.fillMaxWidth().height(width.dp)
            .noRippleClickable { scope.launch { state.animateScrollToPage(index) } },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "$text$suffix",
            fontSize = fontSize,
            color = if (selected) ThemeState.colorScheme.selectedText else ThemeState.colorScheme.unselectedText,
            maxLines = 1
        )
    }
}
