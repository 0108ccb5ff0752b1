package app.compose

import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable as foundationClickable

/** A tap handler with the platform's ripple, under the name some pages import from here. */
fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    foundationClickable(enabled = enabled, onClick = onClick)
