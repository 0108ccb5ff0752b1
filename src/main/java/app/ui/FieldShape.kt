package app.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp

/** The shape of an input field and of the amount chips. */
val FieldShape = RoundedCornerShape(10.dp)

/** Clears the focus when the keyboard closes, so the field does not stay focused without it. */
@OptIn(ExperimentalLayoutApi::class)
fun Modifier.clearFocusOnKeyboardDismiss(): Modifier = composed {
    val imeVisible = WindowInsets.isImeVisible
    val focusManager = LocalFocusManager.current
    val wasVisible = remember { booleanArrayOf(false) }
    LaunchedEffect(imeVisible) {
        if (wasVisible[0] && !imeVisible) focusManager.clearFocus()
        wasVisible[0] = imeVisible
    }
    this
}
