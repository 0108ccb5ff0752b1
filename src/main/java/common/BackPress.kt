package common

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/** Handles the system back while [enabled]; otherwise back goes on as usual. */
@Composable
fun BackPressHandler(enabled: Boolean = true, doOnBackPress: () -> Unit) = BackHandler(enabled, doOnBackPress)
