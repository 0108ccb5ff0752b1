/*
 * Shows the address held in gameDetail.liveUrlState. While no non-empty address exists, a
 * placeholder image is drawn, with a spinner, an error text or nothing on top of it. Once an
 * address arrives, it is drawn in a WebView instead. Tapping anywhere in the box sets
 * gameDetail.showHeader to true. The message texts call gameDetail.loadLiveUrl(), and its result
 * comes back through the same state.
 */
package app.ui.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.api.request.ApiUtils
import app.ui.ErrorView
import app.compose.WebView
import app.compose.WebViewModel
import app.compose.clickableArea
import app.compose.rememberResourcePainter
import gamedetail.GameDetailVm
import app.util2.PagingResult
import app.ui.placeholder.LoadingSpinner
import com.mgty.eqzd.R

object AddressScreen {

    @Composable
    fun Content(gameDetail: GameDetailVm) {
        // Collected with the lifecycle, so values are gathered only while the owner is at least
        // started, and each new value recomposes this screen.
        val state = gameDetail.liveUrlState.collectAsStateWithLifecycle()
        val state2 = state.value

        val playModifier = Modifier.fillMaxSize()
        Box(
            modifier = playModifier.clickableArea(onClick = { gameDetail.showHeader.value = true }),
        ) {
            // The placeholder image stays until a non-empty address is available.
            if (state2 !is PagingResult.Success || state2.data.isEmpty()) {
                val iconPainter = rememberResourcePainter(R.mipmap.ic_sportground)
                Image(
                    painter = iconPainter,
                    contentDescription = "",
                    modifier = playModifier,
                    contentScale = ContentScale.FillBounds
                )
            }
            // The placeholder above is drawn first in the Box, so the failure text and the spinner
            // chosen here appear on top of it.
            when (state2) {
                is PagingResult.Success -> {
                    val url = state2.data
                    // An empty address counts as a failed lookup, and tapping its message asks the
                    // view model to load again.
                    if (url.isEmpty()) {
                        Text(
                            text = "获取地址失败",
                            modifier = Modifier.clickableArea(onClick = { gameDetail.loadLiveUrl() }),
                            style = TextStyle(color = Color.White, fontSize = 12.sp)
                        )
                    } else {
                        // Keying by the address gives a new address its own WebViewModel, while
                        // recompositions with the same address reuse the existing one.
                        val webViewModel: WebViewModel = viewModel(key = url, factory = WebViewModel.Factory(url))
                        WebView(
                            modifier = playModifier,
                            data = url,
                            content = PercentLabelComposables.percentLabelLambda,
                            failedContent = { msg: String ->
                                ErrorView(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(Color.Transparent, RectangleShape),
                                    message = msg,
                                    onRetry = { webViewModel.reload() }
                                )
                            },
                            webViewModel = webViewModel
                        )
                    }
                }

                is PagingResult.Failure -> {
                    // ApiUtils turns the exception into display text, and a tap retries just like
                    // the empty-address case.
                    val message = ApiUtils.getErrorMessage(state2.exception)
                    Text(
                        text = message,
                        modifier = Modifier.clickableArea(onClick = { gameDetail.loadLiveUrl() }),
                        style = TextStyle(color = Color.White, fontSize = 12.sp)
                    )
                }

                is PagingResult.Loading -> {
                    LoadingSpinner(modifier = Modifier.size(50.dp), tint = Color.White)
                }

                else -> {

                }
            }
        }
    }
}
