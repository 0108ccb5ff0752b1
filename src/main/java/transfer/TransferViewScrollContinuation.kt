/*
 * Scrolls the transfer page once for each change of autoTransferState. It uses viewModel.isLoaded
 * to record whether the scroll for the on state has already run.
 */
package transfer

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@Composable
fun TransferViewScroll(
    autoTransferState: Boolean,
    viewModel: TransferVm,
    scrollState: ScrollState,
    density: Density
) {
    LaunchedEffect(autoTransferState) {
        if (autoTransferState && !viewModel.isLoaded) {
            delay(100)
            viewModel.isLoaded = true
            // Stops 20 dp short of the bottom; at density 2 that is maxValue minus 40 px. The 100
            // ms wait comes before maxValue is read.
            scrollState.animateScrollTo(scrollState.maxValue - with(density) { 20.dp.toPx() }.toInt())
        } else if (!autoTransferState && viewModel.isLoaded) {
            delay(100)
            viewModel.isLoaded = false
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }
}
