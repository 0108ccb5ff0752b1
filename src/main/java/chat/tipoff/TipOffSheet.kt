/*
 * Shows a modal sheet for reporting a chat message, and only while `msg` is non-null. The sheet
 * shows the shared order content for the message above a 270dp card, and what the card holds
 * depends on `reasonState`. It shows a spinner while Init or Loading, a network error whose retry
 * calls `loadReasons` on Failure, and on Success a title, one clickable row per reason and a
 * warning footer. All state is owned by the caller: dismissal goes through `clearTipOffMsg`, a
 * picked reason goes through `tipOff`, and `visible` drives only the loading overlay.
 */
package chat.tipoff

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.request.getErrorMessage
import app.compose.dialogShape as DialogShape
import app.compose.DialogTopShape
import app.compose.clickable
import app.ui.placeholder.LoadingOverlay
import app.ui.placeholder.LoadingSpinner
import app.theme3.ModalSheet
import app.theme3.ThemeState
import app.ui.ErrorViews.Divider
import app.ui.ErrorViews.NetworkError as ShowNetworkError
import app.util2.PagingResult
import chat.ui.shareOrderContent
import com.dravitro.business.sport.api.TipOffReason
import com.dravitro.business.sport.chat.bean.ChatMsgItem
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavHostController

@Composable
fun TipOffSheet(
    navController: NavHostController,
    msg: ChatMsgItem?,
    loadReasons: () -> Unit,
    clearTipOffMsg: () -> Unit,
    tipOff: (msgId: String, reason: String) -> Unit,
    reasonState: PagingResult<List<TipOffReason>>,
    visible: Boolean,
) {
    // A null `msg` renders nothing, not even the overlay, so the caller opens and closes the sheet
    // by setting or clearing the message.
    if (msg != null) {
        // Turning off the platform default width lets the content keep its own 270dp width instead
        // of being stretched to the standard dialog width.
        ModalSheet(
            onDismissRequest = clearTipOffMsg,
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            Column {
                shareOrderContent(navController, msg)
                // The 150dp minimum height keeps the card from shrinking around the small spinner
                // or error view, and the centered arrangement keeps those views in the middle.
                Column(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .width(270.dp)
                        .heightIn(min = 150.dp)
                        .background(ThemeState.colorScheme.surface, DialogShape),
                    verticalArrangement = Arrangement.Center
                ) {
                    // Init is drawn the same as Loading because no reasons exist yet in either
                    // state.
                    when (reasonState) {
                        is PagingResult.Init, is PagingResult.Loading -> {
                            LoadingSpinner()
                        }

                        is PagingResult.Failure -> {
                            // Retry calls `loadReasons`, which sets Loading again, so the spinner
                            // replaces this error while the fetch runs.
                            ShowNetworkError(
                                message = reasonState.exception.getErrorMessage(),
                                onRetry = loadReasons
                            )
                        }

                        is PagingResult.Success -> {
                            // The title gets the top-rounded shape so its background matches the
                            // rounded top corners of the card's `DialogShape`.
                            Text(
                                "举报消息",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(ThemeState.colorScheme.surface, DialogTopShape)
                                    .padding(vertical = 20.dp),
                                textAlign = TextAlign.Center,
                                style = TextStyle(
                                    color = ThemeState.colorScheme.textPrimary,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium,
                                    lineHeight = 22.sp
                                )
                            )
                            Divider(color = ThemeState.colorScheme.extended.divider)
                            // The text that is shown is also the value sent; a tap submits
                            // `msg.id` with it. An empty list leaves only the title and footer.
                            reasonState.data.forEach { reason ->
                                Text(
                                    reason.reason,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(ThemeState.colorScheme.surface, RectangleShape)
                                        .clickable { tipOff(msg.id, reason.reason) }
                                        .padding(vertical = 14.dp, horizontal = 0.dp),
                                    textAlign = TextAlign.Center,
                                    style = TextStyle(
                                        color = ThemeState.colorScheme.textPrimary,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal,
                                        lineHeight = 19.sp
                                    )
                                )
                                // A divider follows every row, including the last one, so the
                                // footer is always set apart.
                                Divider()
                            }
                            // Footer warning that improper speech or advertising, once verified,
                            // leads to muting or a permanent ban.
                            Text(
                                "经核实有不当言论或广告行为将会被禁言或永久封号",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 15.dp, vertical = 10.dp),
                                textAlign = TextAlign.Center,
                                style = TextStyle(
                                    color = ThemeState.colorScheme.extended.textSecondary,
                                    fontSize = 16.sp,
                                    lineHeight = 22.sp
                                )
                            )
                        }
                    }
                }
            }
        }
        // The overlay sits outside `ModalSheet`, and the caller toggles it through `visible` while
        // a submission is in progress.
        LoadingOverlay(visible)
    }
}
