/*
 * Suspending scroll helper to be run from a coroutine. After a 100 ms delay it scrolls using the
 * maxValue the ScrollState has at that moment.
 */
package app.callbacks

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AddAlipayScrollJob(val density: Density, val scrollState: ScrollState, val focusAlipay: MutableState<Boolean>, val hasRealName: Boolean) {
    // Scrolls to the bottom, or to 100dp above it while the Alipay field is focused
    suspend operator fun invoke(scope: CoroutineScope) {
        // Without a real-name section, focus is ignored and the form always scrolls fully down.
        if (!hasRealName) {
            delay(100)
            scrollState.animateScrollTo(scrollState.maxValue)
            return
        }
        if (!focusAlipay.value){
            return
        }
        delay(100)
        // For example, maxValue 800 px at density 2.5 turns 100dp into 250 px, giving 550.
        val scrollAmount = scrollState.maxValue - with(density) { (100).dp.toPx() }.toInt()
        scrollState.animateScrollTo(scrollAmount)



    }

}
