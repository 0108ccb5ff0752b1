/*
 * Turns each event on vm.scrollEvents into a separate ScrollToBottomCoroutine launched in the
 * given scope.
 */
package chat.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.chat.ChatVm

/**
 * 聊天列表收集副作用
 *
 * @param vm 聊天视图模型
 * @param scope 协程作用域
 */
suspend fun chatListCollectEffect(
    vm: ChatVm,
    scope: CoroutineScope
) {
    // Collecting a shared flow never completes, so this suspends until the caller is cancelled.
    vm.scrollEvents.asSharedFlow().collect(
        ChatListCollector(scope, vm)
    )
}

/**
 * 收集器：每收到一个事件就在 [scope] 中启动一次 [ScrollToBottomCoroutine]
 */
private class ChatListCollector<T>(
    private val scope: CoroutineScope,
    private val vm: ChatVm
) : FlowCollector<T> {

    /**
     * The value is ignored; launching rather than suspending lets the next event be taken at once,
     * so scrolls may overlap.
     */
    override suspend fun emit(value: T) {
        scope.launch(block = ScrollToBottomCoroutine(vm))
    }
}
