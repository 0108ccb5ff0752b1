/*
 * A text button that sends a verification code and then counts down before it can send again.
 * `left` holds the seconds remaining, with 0 meaning idle, and `sending` blocks a second tap while
 * `onSend` is still running. Each change of `left` restarts a one-second effect, which steps the
 * count down until it reaches 0 and then calls `onStop`.
 */
package code

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.noRippleClickable
import app.theme3.ThemeState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * "获取验证码": sends the code ([onSend] is true when it went out), then counts [seconds] down,
 * showing [countdownText] of the seconds left; [onStart] and [onStop] tell the screen.
 * With [sendOnShow] the first code goes out as the button shows.
 */
@Composable
fun SendCodeButton(
    modifier: Modifier,
    enabled: Boolean,
    countdownText: (Int) -> String,
    sendOnShow: Boolean,
    style: TextStyle?,
    onSend: suspend () -> Boolean,
    onStart: () -> Unit,
    onStop: () -> Unit,
    seconds: Int = 60,
) {
    val left = remember { mutableIntStateOf(0) }
    val sending = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // A tap does something only when the button is enabled, no countdown is running and no send is
    // in progress.
    val send: () -> Unit = {
        if (enabled && left.intValue == 0 && !sending.value) {
            sending.value = true
            scope.launch {
                // When `onSend` returns false, `left` stays at 0 and no countdown starts, so the
                // member can tap again at once.
                if (onSend()) {
                    left.intValue = seconds
                    onStart()
                }
                sending.value = false
            }
        }
    }
    // The Unit key makes this run once each time the button enters composition.
    LaunchedEffect(Unit) { if (sendOnShow) send() }
    // Each decrement changes the key and relaunches the effect. With the default 60 seconds this
    // gives 60 one-second steps, and `onStop` fires on the step that reaches 0.
    LaunchedEffect(left.intValue) {
        if (left.intValue > 0) {
            delay(1000)
            left.intValue -= 1
            if (left.intValue == 0) onStop()
        }
    }
    val counting = left.intValue > 0
    // While counting, the text reads for example `countdownText(42)` followed by "s". A `style`
    // passed in replaces the default, including its grey colour for the disabled or counting
    // state.
    Text(
        text = if (counting) countdownText(left.intValue) + "s" else "获取验证码",
        modifier = modifier.noRippleClickable(onClick = send).padding(vertical = 6.dp),
        style = style ?: TextStyle(
            color = if (counting || !enabled) ThemeState.colorScheme.textSecondary else ThemeState.colorScheme.textPrimary,
            fontSize = 14.sp
        )
    )
}
