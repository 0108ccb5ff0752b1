package app.ui.effect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Runs [block] every [period] ms after [initialDelay] while [condition] holds, for as long as it is composed. */
@Composable
fun PeriodicEffect(condition: () -> Boolean, initialDelay: Long, period: Long, block: suspend CoroutineScope.() -> Unit) {
    val current = rememberUpdatedState(block)
    val test = rememberUpdatedState(condition)
    LaunchedEffect(Unit) {
        delay(initialDelay)
        while (true) {
            if (test.value()) current.value(this)
            delay(period)
        }
    }
}
