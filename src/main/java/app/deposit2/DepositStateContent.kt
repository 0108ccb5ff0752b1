/*
 * Draws the deposit button only while the page state is Success.
 */
package app.deposit2

import androidx.compose.runtime.Composable
import app.share.ShareViewModel
import k0.n2_2
import androidx.compose.runtime.MutableState

@Composable
internal fun DepositStateContent(
    pageState: MutableState<UiState<Any?>>,
    listener: ShareViewModel,
    safeSender: String,
) {
    // Initial, Loading, Error and Empty match no branch, so nothing is drawn for them.
    when (pageState.value) {
        is UiState.Success<*> -> {
            // The click passes safeSender and the mutable pageState itself to onMeFirstDeposit.
            n2_2.a(
                onClick = {
                    listener.onMeFirstDeposit(
                        safeSender,
                        pageState
                    )
                },
                content = DepositComposables.buttonContent
            )
        }
    }

}
