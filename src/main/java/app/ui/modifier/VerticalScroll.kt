package app.ui.modifier

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Scrolls vertically; a new [key] starts a new scroll position. */
fun Modifier.verticalScrollWith(key: Any?): Modifier = composed {
    androidx.compose.runtime.key(key) { verticalScroll(rememberScrollState()) }
}
