package selvoto

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.api.request.ApiUtils
import com.dravitro.business.activity.selvoto.ActivityPageConfigResponse
import placeholder.ImageTextSlot
import utils.UIState

@Composable
internal fun SelvoToRefreshContent(
    viewModel: SelvoToViewModel,
    pageIndex: Int,
    navController: NavHostController,
    uiState: MutableState<UIState<ActivityPageConfigResponse>>,
    ) {
    // Only Failure gets the error view; every other state goes to SelvoToContentUI.
    when (uiState.value) {
        is UIState.Failure -> {
            // uiState.value is a property getter, so the when branch gives no smart cast; the
            // explicit cast repeats it.
            val errorMessage = ApiUtils.getErrorMessage((uiState.value as UIState.Failure).exception)
            ImageTextSlot(
                text = errorMessage,
                onClick = remember(viewModel, pageIndex) {
                    ReloadPageAction(
                        viewModel = viewModel,
                        pageIndex = pageIndex,
                    )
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
