/*
 * Picks one of two top-bar pieces by the integer kind and casts the untyped payload to match. Kind
 * 0 draws the titled feedback TopBar with FeedbackTopBarActions and a PopBackAction back handler.
 * Any other kind draws an IconButton whose click runs ResetCallbacks with 2 and a
 * FeedbackDetailVm.
 */
package feedback

import app.ui.TopBar
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.sport.gamelist.ResetCallbacks
import feedback2.FeedbackDetailVm
import feedback2.TopBarLambdaHolder
import app.home.venue.PopBackAction

    class SwitchedContent(
        private val kind: Int,
        private val payload: Any,
    ) {
        @Composable
        operator fun invoke() {
            // The payload must match the branch: kind 0 needs a NavController and every other kind
            // a FeedbackDetailVm. Otherwise the cast throws a ClassCastException during
            // composition.
            when (kind) {
                0 -> {
                    val navController = payload as NavController
                    TopBar(
                        title = "意见反馈",
                        actions = { FeedbackTopBarActions(navController)() },
                        onBack = remember(navController) { PopBackAction(navController, 2) },
                    )
                }
                else -> {
                    val detailVm = payload as FeedbackDetailVm
                    IconButton(
                        onClick = remember(detailVm) { ResetCallbacks(2, detailVm) },
                        content = TopBarLambdaHolder.topBarLambda,
                    )
                }
            }
        }
    }
