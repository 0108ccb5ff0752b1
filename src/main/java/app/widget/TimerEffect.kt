package app.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.painter.Painter
import app.compose.resourcePainter
import kotlinx.coroutines.delay

/** Runs [tick] now and then once a second while in composition (a live clock). */
@Composable
fun TimerEffect(tick: () -> Unit) {
    LaunchedEffect(Unit) {
        while (true) {
            tick()
            delay(1000)
        }
    }
}

/** A drawable or mipmap resource as a painter. */
@Composable
fun resPainter(resource: Int): Painter = resourcePainter(resource)
