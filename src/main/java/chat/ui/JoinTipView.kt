/*
 * Shows who just entered the chat room, in two forms driven by vm.joinTip: a banner with the
 * entrant's VIP icon, gated by vm.joinTipEnabled, and a shadowed tip bubble that also schedules
 * its own clearing of vm.tipState after three seconds. Both fade in and out with
 * AnimatedVisibility keyed on whether joinTip is null, and both read the nickname from the current
 * tip.
 */
package chat.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.DimenTokens
import app.compose.rememberImagePainter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.theme3.ThemeState
import app.chat.ChatVm
import app.ui.ErrorViews

/** 进入聊天室横幅提示 */
@Composable
fun JoinTipBanner(
    vm: ChatVm,
    modifier: Modifier
) {
    // When the flag is off nothing is composed, not even the animation container.
    if (vm.joinTipEnabled.value) {
        AnimatedVisibility(visible = vm.joinTip != null) {
            // joinTip is re-read inside the animated content, so the let guard is needed; while it
            // is null the row draws nothing.
            vm.joinTip?.let { tip ->

                Row(
                    modifier = modifier
                        .background(ThemeState.colorScheme.gradients.banner, DimenTokens.cornerShape)
                        .padding(horizontal = 10.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Height is fixed at 18dp and FillHeight scales the width to match, keeping
                    // the icon's aspect ratio.
                    Image(
                        painter = rememberImagePainter(ErrorViews.vipIconRes(tip.vipLevel)),
                        contentDescription = "",
                        modifier = Modifier.height(18.dp),
                        contentScale = ContentScale.FillHeight
                    )
                    Text(
                        text = "${tip.nickname}进入聊天室，热烈欢迎",
                        style = TextStyle(color = ThemeState.colorScheme.tipText, fontSize = 12.sp)
                    )
                }
            }
        }
    }
}

@Composable
fun JoinTipView(
    vm: ChatVm,
    modifier: Modifier
) {

    var job: Job? = null

    val tip = vm.joinTip

    // Keyed on the tip value: a new tip cancels the running effect and its delay, so each tip gets
    // a fresh three second timer.
    LaunchedEffect(tip) {
        job?.cancel()
        // Checks vm.joinTip again rather than the captured tip; when it is null no timer is
        // started.
        if (vm.joinTip != null) {
            // 3 秒后自动隐藏提示
            job = launch {
                delay(3000)
                vm.tipState.value = null
            }
        }
    }

    AnimatedVisibility(visible = vm.joinTip != null) {
        vm.joinTip?.let { tipValue ->

            val shapeModifier = modifier
                .shadow(4.dp, DimenTokens.cornerShape)
                .background(ThemeState.colorScheme.tipBackground, DimenTokens.cornerShape)

            Text(
                text = "${tipValue.nickname}进入聊天室",
                modifier = shapeModifier.padding(horizontal = 10.dp, vertical = 4.dp),
                style = TextStyle(color = ThemeState.colorScheme.secondaryText, fontSize = 12.sp)
            )
        }
    }
}
