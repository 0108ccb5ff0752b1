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
    isClick: TransferVm,
    scrollState: ScrollState,
    lazyListState: Density
) {
    LaunchedEffect(autoTransferState) {
        // isLoaded keeps each branch from repeating for an unchanged state.
        if (autoTransferState && !isClick.isLoaded) {
            delay(100)
            isClick.isLoaded = true
            // Stops 20dp short of the bottom; at density 3 that is 60 px above maxValue.
            scrollState.animateScrollTo(scrollState.maxValue - with(lazyListState) { 20.dp.toPx() }.toInt())
        } else if (!autoTransferState && isClick.isLoaded) {
            delay(100)
            isClick.isLoaded = false
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }
}
