/*
 * Draws a verification-code button that sends an SMS, then locks itself for a 60-second countdown.
 * A click either opens VerifyCodeDialog when allowed is false, or runs checkSuccess and, if it
 * passes, hands sendSmg to SendSmgCoroutine. That coroutine sets isSending, which drives
 * LoadingDialog. It also sets sendState, and SEND_SUCCESS starts the countdown effect. The
 * countdown is recomputed from a wall-clock endTime, not decremented.
 */
package app.binding

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AppShapes
import common.LifecycleEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lifecycle.OnLifecycleEvent
import lifecycle.rememberLifecycleEvent
import sms.SmsSendState
import app.theme3.ThemeState
import app.userdata.MemberInfoState
import app.ui.placeholder.LoadingDialog

@Composable
fun VerifyCodeButton(
    modifier: Modifier,
    enabled: Boolean,
    checkSuccess: suspend () -> Boolean,
    allowed: Boolean,
    onResend: (suspend () -> Unit)? = null,
    sendSmg: suspend () -> Result<Any>,
    sendSmgFailed: () -> Unit,
    sendSmgSuccess: () -> Unit

) {
    val scope = rememberCoroutineScope()
    val isSending = remember { mutableStateOf(false) }
    // Uses rememberSaveable, unlike the send and countdown state, so an open dialog survives
    // recreation while the countdown restarts at zero.
    var showLog by rememberSaveable { mutableStateOf(false) }
    val sendState = remember { mutableStateOf(SmsSendState.NONE) }
    var countdown by remember { mutableStateOf(0L) }
    val lifecycleEvent = rememberLifecycleEvent(LifecycleEvent.NONE)
    var endTime by remember { mutableStateOf(0L) }

    // Recomputes the remaining seconds from the end time and resets the state once it runs out
    val updateCountdown: () -> Unit = {
        val remaining = (endTime - System.currentTimeMillis()) / 1000
        if (remaining > 0) {
            countdown = remaining
        } else {
            // Resetting sendState to NONE restarts the LaunchedEffect below, which then does
            // nothing, and switches the label back.
            countdown = 0L
            sendState.value = SmsSendState.NONE
        }
    }

    // Catches up the countdown when the lifecycle event fires
    OnLifecycleEvent(lifecycleEvent) {
        // Skipped when idle, since countdown and endTime are both nonzero only while a countdown
        // is running.
        if (countdown > 0L && endTime > 0L) {
            updateCountdown()
        }
    }

    LaunchedEffect(sendState.value) {
        if (sendState.value == SmsSendState.SEND_SUCCESS) {
            endTime = System.currentTimeMillis() + 60_000L
            // Integer division truncates: with 59,600 ms left the label shows 59s, and at 900 ms
            // left remaining becomes 0, so the cooldown ends just under a second early.
            updateCountdown()
            // The loop ends once updateCountdown sets countdown to 0; a change of sendState
            // cancels it earlier.
            while (countdown > 0L) {
                delay(1000L)
                updateCountdown()
            }
        }
    }

    val isInCooldown = countdown != 0L
    val canClick = enabled && !isInCooldown

    fun startSendSmg() {
        scope.launch {
            SendSmgCoroutine(
                onBeforeSend = onResend,
                sendRequest = sendSmg,
                isSending = isSending,
                onSendSuccess = { sendSmgSuccess() },
                sendState = sendState,
                onSendFailure = { sendSmgFailed() }
            )
        }
    }

    Box(
        modifier = modifier
            .clip(AppShapes.button)
            .clipToBounds()
            .background(ThemeState.colorScheme.brush1Style, AppShapes.button)
            .size(80.dp, 28.dp)
            .alpha(if (canClick) 1.0f else 0.5f)
            .clickable(enabled = canClick) {
                if (allowed) {
                    scope.launch {
                        // checkSuccess runs before any send, so a false result sends nothing and
                        // leaves all state unchanged.
                        if (checkSuccess()) {
                            startSendSmg()
                        }
                    }
                } else {
                    showLog = true
                }
            },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = when (sendState.value.ordinal) {
                1 -> "发送中"
                2 -> "${countdown}s"
                else -> "获取验证码"
            },
            color = ThemeState.colorScheme.buttonText,
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }

    if (showLog) {
        // Created inside the if, so the typed text is dropped whenever the dialog closes.
        val input = remember { mutableStateOf(TextFieldValue("")) }
        VerifyCodeDialog(
            input,
            MemberInfoState.memberInfo.phone,
            {
                // The confirm action closes the dialog first, then runs the same check-and-send
                // path as a direct click.
                showLog = false
                scope.launch {
                    if (checkSuccess()) {
                        startSendSmg()
                    }
                }
            },
            { showLog = false }
        )
    }

    // Shown for as long as SendSmgCoroutine holds isSending true.
    LoadingDialog(isSending.value)
}
