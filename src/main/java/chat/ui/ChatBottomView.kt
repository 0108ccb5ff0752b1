/*
 * Draws the chat bottom bar: an effect icon, a text field with a hint, a send icon and a tappable
 * column that runs BettingStateAction. On each change of the current back stack entry it first
 * takes a pending "SHARE_ORDER" string from that entry's saved state and shares it through the
 * view model. Everything is driven by view model state (searchText, isMuted, loginUiState,
 * effectOn). Press events from the text field go to ChatStateCollector. Sending is allowed only
 * when trimmed text exists, chat is permitted and the user is not muted.
 */
package chat.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.betting.BettingStateAction
import app.chat.ChatVm
import app.chat.shareOrderLambda
import app.compose.AppShapes
import app.compose.noRippleClickable
import app.compose.rememberImagePainter
import app.chat.sendNormalMessageLambda
import app.effect.EffectClickAction
import app.input.InputChangeAction
import app.theme3.ThemeState
import app.userdata.MemberInfoState
import app.util2.PagingResult
import com.mgty.eqzd.R
import kotlinx.coroutines.launch

@SuppressLint("RememberReturnType")
@Composable
fun ChatBottomView(vm: ChatVm, navController: NavController) {
    val currentEntry by navController.currentBackStackEntryAsState()
    val savedStateHandle = currentEntry?.savedStateHandle
    // Keyed on the handle, so this runs again whenever the current entry changes, for example when
    // navigation returns to this screen.
    LaunchedEffect(savedStateHandle) {
        savedStateHandle?.get<String>("SHARE_ORDER")?.let { raw ->
            if (raw.isEmpty()) return@let
            // Launched in viewModelScope, so the share runs on the view model's scope and not on
            // this effect's own coroutine.
            vm.viewModelScope.launch { shareOrderLambda(vm, raw) }
            // Removing the key means a later run of this effect for the same entry finds nothing
            // and does not share the order again.
            savedStateHandle.remove<String>("SHARE_ORDER")
        }
    }

    // Read once per composition and used as the key for assistTitle, so the hint is rebuilt when
    // loginUiState changes to a different object.
    val raw = vm.loginUiState
    val barShape = AppShapes.bar
    Row(
        modifier = Modifier
            .imePadding()
            .fillMaxWidth()
            .height(49.dp)
            .shadow(4.dp, barShape)
            .clip(barShape)
            .background(ThemeState.colors().barBackground, barShape),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .padding(start = 15.dp, end = 20.dp)
                .weight(1f)
                .height(32.dp)
                .background(ThemeState.colors().inputBackground, AppShapes.input),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Read so that the bar recomposes when the effect state changes.
            vm.effectOn.value
            Image(
                painter = rememberImagePainter(R.mipmap.ic_effect_on),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 10.dp, end = 5.dp)
                    .size(20.dp)
                    .noRippleClickable(onClick = EffectClickAction(2, vm))
            )
            val interactionSource = remember { MutableInteractionSource() }
            LaunchedEffect(interactionSource) {
                // collect suspends for as long as the effect is active, handing every interaction
                // from the text field to the collector.
                interactionSource.interactions.collect(ChatStateCollector(vm))
            }
            // Chatting is allowed when not muted and the member's VIP level is within the allowed range.
            // One State read inside, so the field's change handler (kept from the first composition) sees mutes.
            val isLogin = remember(vm) {
                // A non-Success state counts as allowed, so input is not blocked while the login
                // data is still missing. Example: muteStatus 0, minVip 1, maxVip 5: level 3 is
                // allowed and level 0 is blocked.
                derivedStateOf {
                    val raw = vm.loginUiState
                    if (raw is PagingResult.Success) {
                        val response = raw.data
                        if (response.muteStatus == 0) {
                            val level = MemberInfoState.current().vipLevel
                            response.minVip <= level && level <= response.maxVip
                        } else {
                            false
                        }
                    } else {
                        true
                    }
                }
            }
            // Text is checked trimmed, so whitespace-only input does not enable sending.
            val enabled = remember(vm.searchText.value, isLogin.value, vm.isMuted.value) {
                derivedStateOf {
                    vm.searchText.value.trim().isNotEmpty() && isLogin.value && !vm.isMuted.value
                }
            }
            // The hint is chosen in priority order. The server tip comes first. If the tip is
            // empty and the level is out of range, the VIP range text is used. If it is still
            // empty and muteStatus is nonzero, the mute text is used. Otherwise the fallback text
            // is used. Example: empty tip, level 0, range 1 to 5 gives "VIP1~5…".
            val assistTitle = remember(raw) {
                derivedStateOf {
                    var title: String
                    if (raw is PagingResult.Success) {
                        title = raw.data.tip
                        if (title.isEmpty()) {
                            val level = MemberInfoState.current().vipLevel
                            if (raw.data.minVip > level || level > raw.data.maxVip) {
                                title = "VIP${raw.data.minVip}~${raw.data.maxVip}可聊天"
                            }
                        }
                        if (title.isEmpty() && raw.data.muteStatus != 0) {
                            title = "您已被禁言"
                        }
                    } else {
                        // A non-Success state leaves the title empty, so the fallback text below
                        // is shown.
                        title = ""
                    }
                    title.ifEmpty { "文明发言，有爱聊天" }
                }
            }
            Box(modifier = Modifier.weight(1f)) {
                // The hint is laid over the field while the trimmed text is empty, and it stays
                // visible whenever chat is not allowed, even if text has been typed.
                if (vm.searchText.value.trim().isEmpty() || !isLogin.value) {
                    Text(
                        text = assistTitle.value,
                        style = TextStyle(color = ThemeState.colors().hint, fontSize = 12.sp)
                    )
                }
                // The field is always enabled. Whether input is permitted is handed to
                // InputChangeAction through the isLogin state instead.
                BasicTextField(
                    value = vm.searchText.value,
                    onValueChange = InputChangeAction(vm, 1, isLogin),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = true,
                    textStyle = TextStyle(color = ThemeState.colors().text, fontSize = 12.sp),
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(ThemeState.colors().text)
                )
            }
            Image(
                painter = rememberImagePainter(R.mipmap.icon_message_send_sel),
                contentDescription = "",
                modifier = Modifier
                    .clickable(enabled = enabled.value) { vm.viewModelScope.launch { sendNormalMessageLambda(vm, vm.searchText.value.trim()) } }
                    .padding(end = 6.dp)
                    .size(20.dp),
                colorFilter = if (enabled.value) null else ColorFilter.tint(ThemeState.colors().hint)
            )
        }
        // The whole column (icon plus label) is a single tap target without a ripple.
        Column(
            modifier = Modifier
                .padding(end = 17.dp)
                .noRippleClickable(onClick = BettingStateAction(navController, 1)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = rememberImagePainter(R.mipmap.icon_event_post_orders),
                contentDescription = "",
                modifier = Modifier.size(24.dp)
            )
            Text(
                text = "晒单",
                modifier = Modifier,
                style = TextStyle(color = ThemeState.colors().subText, fontSize = 10.sp)
            )
        }
    }
}
