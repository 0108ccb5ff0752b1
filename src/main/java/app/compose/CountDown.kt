package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay

/**
 * A ticking timer: [content] is composed again every [intervalMillis] (at once on entry) for
 * [delayMillis] in all, then [onFinish] runs. [onCancel] runs when it leaves the screen before that.
 */
@Composable
fun CountDown(
    onFinish: () -> Unit = {},
    delayMillis: Long = Long.MAX_VALUE,
    intervalMillis: Long = 1000L,
    onCancel: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    var tick by remember { mutableLongStateOf(0L) }
    var finished by remember { mutableLongStateOf(0L) }
    LaunchedEffect(Unit) {
        var left = delayMillis
        while (left > 0) {
            delay(minOf(intervalMillis, left))
            left -= intervalMillis
            tick++
        }
        finished = 1L
        onFinish()
    }
    DisposableEffect(Unit) { onDispose { if (finished == 0L) onCancel() } }
    key(tick) { content() }
}
