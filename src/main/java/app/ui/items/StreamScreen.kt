/*
 * Renders a full-screen black video area driven by the view model's video URL state. It shows a
 * spinner while the URL loads, a tappable error message that retries on failure, and an
 * end-of-stream label when the URL is empty. Otherwise it shows the player with an overlay picked
 * from the player's state.
 */
package app.ui.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dispatch.PlayerState
import app.dispatch.VideoPlayer
import theme.appColors
import app.ui.placeholder.LoadingSpinner
import app.ui.placeholder.LoadingView
import app.compose.clickableArea
import app.api.request.ApiUtils
import app.util2.PagingResult
import gamedetail.GameDetailVm
import kotlinx.coroutines.flow.asStateFlow

@Composable
fun StreamScreen(
    viewModel: GameDetailVm
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .clickableArea {
                // Every tap on the black area calls setShowFilter(false), closing the filter
                // whichever state is shown inside.
                viewModel.setShowFilter(false)
            },
        contentAlignment = Alignment.Center
    ) {
        // Collection follows the lifecycle, so updates pause while the screen is below the started
        // state, and each new value recomposes this branch.
        when (val state = viewModel.videoUrlState.collectAsStateWithLifecycle().value) {
            is PagingResult.Success -> {
                // The success payload must be a CharSequence or this cast throws. An empty value
                // shows the end-of-stream text instead of a player.
                if ((state.data as CharSequence).isEmpty()) {
                    Text(
                        "stream over",
                        style = TextStyle(color = Color.Gray, fontSize = 12.sp)
                    )
                } else {
                    val player = viewModel.playerState
                    // The player is placed first, so the state overlays below are drawn on top of
                    // it and centered by the Box alignment.
                    VideoPlayer(player, Modifier.fillMaxSize())
                    when (player.state) {
                        PlayerState.InitializingState -> Text(
                            player.statusText.value,
                            style = TextStyle(color = appColors().hintText, fontSize = 12.sp)
                        )
                        // Buffering and error both draw the loading view over the video; any other
                        // player state leaves the video uncovered.
                        PlayerState.BufferingState, PlayerState.PlayErrorState -> {
                            LoadingView(
                                Modifier.fillMaxSize().background(Color.Blue),
                                color = Color.Gray
                            )
                        }

                        else -> {}
                    }
                }
            }

            is PagingResult.Failure -> {
                Text(
                    ApiUtils.getErrorMessage(state.exception),
                    modifier = Modifier.clickableArea {
                        // Tapping the error text asks the view model to load the URL again.
                        viewModel.loadVideoUrl()
                    },
                    style = TextStyle(color = Color.Gray, fontSize = 12.sp)
                )
            }

            is PagingResult.Loading -> {
                LoadingSpinner(
                    Modifier.size(50.dp),
                    tint = Color.Gray
                )
            }
            else -> {}
        }
    }
}
