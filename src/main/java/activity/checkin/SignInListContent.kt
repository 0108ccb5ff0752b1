/*
 * Maps a paging result to the body of the sign-in screen: a loading view, the reward page, or an
 * error message. The reward page is drawn from uiState and never from the success payload, so the
 * result only chooses which branch shows.
 */
package activity.checkin

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.api.request.ApiUtils
import app.util2.PagingResult
import app.ui.ErrorView
import app.ui.placeholder.LoadingView

/**
 * Any PagingResult subtype not matched below falls into the empty else branch and draws nothing.
 */
internal fun SignInListContent(
    viewModel: DateCheckInVm,
    type: Int,
    resultState: PagingResult<*>,
    uiState: DateCheckInUiState
): @Composable (PaddingValues) -> Unit = {
    when (val value = resultState) {
        is PagingResult.Loading -> {
            LoadingView()
        }

        is PagingResult.Success<*> -> {
            // it is the PaddingValues passed to this lambda, so the page keeps clear of that
            // padding before filling the rest.
            val modifier = Modifier
                .padding(it)
                .fillMaxSize()
            val state = uiState
            // Keyed on type, the click lambda is rebuilt only when type changes. Each click builds
            // a new RewardDetailAction for that type and invokes it, and the trailing Unit makes
            // the lambda return Unit whatever invoke returns.
            val onClick = remember(type) {
                { RewardDetailAction(type).invoke(); Unit }
            }
            RewardPage(
                modifier,
                state,
                viewModel,
                onClick
            )
        }

        is PagingResult.Failure -> {
            // The failure's exception is turned into display text by ApiUtils.
            ErrorView(message = ApiUtils.getErrorMessage(value.exception))
        }

        else -> {}
    }
}
