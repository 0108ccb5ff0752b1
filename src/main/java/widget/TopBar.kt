package widget

import androidx.compose.ui.unit.dp

/** End inset that keeps title content clear of the top bar's trailing actions. */
val TopBarEndPadding = 48.dp
