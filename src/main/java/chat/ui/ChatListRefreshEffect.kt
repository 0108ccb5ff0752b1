package chat.ui

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import app.chat.ChatVm
import app.chat.loadMore

/**
 * 聊天列表刷新副作用
 *
 * @param vm 聊天视图模型
 * @param scope 协程作用域
 * @param isScrollingUp 是否正在向上滚动
 */
suspend fun chatListRefreshEffect(
    vm: ChatVm,
    scope: CoroutineScope,
    isScrollingUp: State<Boolean>
) {
    // More history is loaded only while scrolling up; otherwise this does nothing.
    if (isScrollingUp.value) {
        vm.loadMore(scope)
    }
}
