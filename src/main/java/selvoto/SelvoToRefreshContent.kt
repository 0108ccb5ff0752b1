/*
 * Chooses between an error slot and the page UI from the paging result. On Failure it shows the
 * message from ApiUtils, and a tap reloads the same page's config. Other results go to
 * SelvoToContentUI with the view model and navigation controller.
 */
package selvoto

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.api.request.ApiUtils
import com.dravitro.business.activity.selvoto.ActivityPageConfigResponse
import app.util2.PagingResult
import androidx.compose.runtime.State
import app.ui.placeholder.ImageTextSlot

@Composable
internal fun SelvoToRefreshContent(
    viewModel: SelvoToVM,
    pageIndex: Int,
    navController: NavHostController,
    uiState: State<PagingResult<ActivityPageConfigResponse>>,
    ) {
    // Only Failure gets the error view; every other state goes to SelvoToContentUI.
    when (uiState.value) {
        is PagingResult.Failure -> {
            // The explicit cast is needed because uiState.value is read through State, so the when
            // check does not smart-cast it.
            val errorMessage = ApiUtils.getErrorMessage((uiState.value as PagingResult.Failure).exception)
            // The retry lambda is remembered on viewModel and pageIndex, so it stays the same
            // instance until one of them changes.
            ImageTextSlot(
                title = errorMessage,
                onClick = remember(viewModel, pageIndex) {
                    { viewModel.loadActivityConfig(pageIndex) }
                }
            )

        }
        else -> {
            SelvoToContentUI(
                uiState = uiState.value,
                pagingViewModel = viewModel,
                pageIndex = pageIndex,
                navHostController = navController,
            )

        }
    }
}
