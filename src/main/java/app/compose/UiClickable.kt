package app.compose

import androidx.compose.ui.Modifier

/** A plain throttled tap without ripple. */
fun Modifier.uiClickable(onClick: () -> Unit): Modifier = gapClickable(enabled = true, onClick = onClick)
