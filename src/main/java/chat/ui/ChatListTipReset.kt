package chat.ui

import androidx.compose.runtime.State
import app.chat.ChatVm

/**
 * 聊天列表提示状态重置
 *
 * @param vm 聊天视图模型
 * @param isScrollingUp 是否正在向上滚动
 */
suspend fun chatListTipReset(
    vm: ChatVm,
    isScrollingUp: State<Boolean>
) {
    // Scrolling up hides the unread tip; nothing here shows it again.
    if (isScrollingUp.value) {
        vm.showUnreadTip.value = false
    }
    vm.scrollingUp.value = isScrollingUp.value
}
