package app.ui

import androidx.compose.runtime.Composable

/** Dividers of the dialogs: a full-width line, or with [horizontal] false a line between buttons. */
object DrawUtil {
    @Composable
    fun ShowDivider(horizontal: Boolean = true) = showDivider(horizontal = horizontal)
}
