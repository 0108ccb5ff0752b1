/*
 * Returns a column-scoped composable that calls showSignList with the state's current value, and
 * draws nothing while that value is null.
 */
package activity.checkin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal fun ConfirmDialogContent(
    state: MutableState<DateCheckInUiState?>
): @Composable ColumnScope.() -> Unit = {
    state.value?.let { showSignList(it) }
}
