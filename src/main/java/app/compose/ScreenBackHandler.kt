package app.compose

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/** The system back press on a screen runs [onBack]. */
@Composable
fun ScreenBackHandler(onBack: () -> Unit) = BackHandler(onBack = onBack)
