/*
 * Runs a callback whenever the on-screen keyboard becomes visible.
 */
package common

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** Calls [onShow] each time the keyboard opens. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ImeEffect(onShow: () -> Unit) {
    val visible = WindowInsets.isImeVisible
    // The effect restarts on each change of visibility, so onShow fires once per opening and never
    // on closing.
    LaunchedEffect(visible) { if (visible) onShow() }
}
