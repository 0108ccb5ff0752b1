/*
 * Scrolls the deposit page in response to the expanded flag, using the view model's busy field as
 * a latch. An expand sets it and scrolls up, and a collapse clears it and returns to the bottom,
 * so each transition scrolls only once.
 */
package app.deposit

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Scrolls up by the selected offset when expanded, and back to the end when collapsed.
suspend fun CoroutineScope.depositScrollEffect(
    expanded: Boolean,
    viewModel: DepositVm,
    scrollState: ScrollState,
    density: Density
)
{
    if(expanded && !viewModel.busy && viewModel.selectedIndex.value > 0)
    {
        delay(100L)
        viewModel.busy = true
        val maxScrollHeight = scrollState.maxValue
        // selectedIndex is treated as a dp offset from the bottom. For example, with maxValue
        // 1000px, index 3 and density 2, 3dp is 6px, so scrollY is 994.
        val scrollY = maxScrollHeight - density.run{ viewModel.selectedIndex.value.toFloat().dp.toPx() }.toInt()
        scrollState.scrollTo(scrollY)
    }
    else if(!expanded && viewModel.busy)
    {
        delay(100L)
        viewModel.busy = false
        scrollState.scrollTo(scrollState.maxValue)
    }
}
