package chat.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.lifecycle.viewmodel.compose.viewModel
import app.chat.ChatVm
import chat.tipoff.TipOffSheet
import chat.tipoff.TipOffVm
import app.sport.fetch.LoadState
import app.compose.noRippleClickable
import app.theme3.ThemeState

/**
 * The match room's chat over the match page's plays: the input bar at the bottom; once the member taps
 * the input ([expanded], vm.isLoading), the room's messages above it, with 收起 to fold them away again.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
fun ChatScreen(modifier: Modifier, vm: ChatVm, navController: NavHostController, expanded: Boolean) {
    val tipOffVm: TipOffVm = viewModel()
    Column(modifier) {
        if (expanded) {
            Column(Modifier.fillMaxWidth().weight(1f).background(ThemeState.colors().background)) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 8.dp)) {
                    // 所有聊天 / 只看晒单 / 只看大单: a tab chosen reloads the room's messages of that kind (ResetAction).
                    val tabScope = rememberCoroutineScope()
                    TabRow(vm.selectedTab, Modifier.weight(1f), indicator = { TabIndicatorContent(vm).invoke(it) }, divider = {}) {
                        TabsContent(vm, tabScope).invoke()
                    }
                    Text(
                        "收起",
                        modifier = Modifier.noRippleClickable { vm.isLoading.value = false },
                        style = TextStyle(color = ThemeState.colors().hint, fontSize = 12.sp)
                    )
                }
                // Follows the newest message as it arrives (older pages put before it do not move the list).
                LaunchedEffect(vm.messages.lastOrNull()?.id, vm.messages.isEmpty()) {
                    if (vm.messages.isNotEmpty()) vm.scrollState.scrollToItem(vm.messages.size - 1)
                }
                // Scrolled back up to the first message: the page of older ones is loaded (chatListRefreshEffect).
                val scope = rememberCoroutineScope()
                val lastIndex = remember { intArrayOf(0) }
                val isScrollingUp = remember { mutableStateOf(false) }
                LaunchedEffect(vm.scrollState.firstVisibleItemIndex) {
                    val index = vm.scrollState.firstVisibleItemIndex
                    isScrollingUp.value = index == 0 && index < lastIndex[0]
                    lastIndex[0] = index
                    chatListRefreshEffect(vm, scope, isScrollingUp)
                }
                LazyColumn(Modifier.fillMaxWidth().weight(1f), state = vm.scrollState) {
                    when (vm.connectionState) {
                        LoadState.Loading -> item(content = ChatItemLambdas.loadingLambda)
                        LoadState.Over -> item(content = ChatItemLambdas.noMoreDataLambda)
                        else -> {}
                    }
                    itemsIndexed(vm.messages) { _, item ->
                        // A long press picks the message to report (SelectItemAction).
                        val onLongClick = remember(tipOffVm, item) { SelectItemAction(tipOffVm, item) }
                        // The sender's header (once for a run of one sender's messages), then the text, or the card of a shared slip.
                        chatMessage(navController, Modifier.fillMaxWidth().combinedClickable(onLongClick = onLongClick, onClick = EmptyAction).padding(horizontal = 15.dp, vertical = 4.dp), item)
                    }
                }
            }
            // The report sheet for the picked message: a reason tapped reports it (TipOffVm.tipOff), dismissing drops the pick.
            TipOffSheet(
                navController, tipOffVm.tipOffResult.value, tipOffVm::loadReasons, { tipOffVm.tipOffResult.value = null },
                tipOffVm::tipOff, tipOffVm.reasons.value, tipOffVm.isSubmitting.value
            )
        } else {
            Spacer(Modifier.weight(1f))
        }
        ChatBottomView(vm, navController)
    }
}
