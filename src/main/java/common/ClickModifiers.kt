package common

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** A tap handler with the platform's ripple. */
fun Modifier.onClick(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
