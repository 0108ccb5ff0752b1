/*
 * Two modifiers tie a text field's focus to the on-screen keyboard: one drops the focus once the
 * keyboard closes, the other scrolls the focused field into view. Both are built with composed, so
 * each field keeps its own remembered state.
 */
package common

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalFocusManager
import kotlinx.coroutines.launch

/** The field lets go of its focus when the keyboard it had open is closed. */
@OptIn(ExperimentalLayoutApi::class)
fun Modifier.autoClearFocus(): Modifier = composed {
    val imeVisible = WindowInsets.isImeVisible
    val focusManager = LocalFocusManager.current
    // A one-slot array, remembered across recompositions, records that the keyboard was seen open,
    // so the first closed reading at start clears no focus.
    val shown = remember { booleanArrayOf(false) }
    LaunchedEffect(imeVisible) {
        if (imeVisible) shown[0] = true
        else if (shown[0]) { shown[0] = false; focusManager.clearFocus() }
    }
    // The receiver is returned unchanged; this modifier works only through the effect above.
    this
}

/** A focused field is scrolled into view (above the keyboard). */
@OptIn(ExperimentalFoundationApi::class)
fun Modifier.keyboardAware(): Modifier = composed {
    val requester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    bringIntoViewRequester(requester).onFocusEvent { if (it.isFocused) scope.launch { requester.bringIntoView() } }
}
