/*
 * Calls loadActivityConfig for the page when this composable first enters, and again whenever the
 * view model or page index changes.
 */
package selvoto

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun pageLoadEffect(viewModel: SelvoToViewModel, pageIndex: Int) {
    LaunchedEffect(viewModel, pageIndex) {
        viewModel.loadActivityConfig(pageIndex)
    }
}
