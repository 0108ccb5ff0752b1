/*
 * Acts as the auto-hide timer: after a cancellable four-second delay it clears showHeader, then
 * requests immersive fullscreen.
 */
package app.ui.items

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import gamedetail.GameDetailVm

/**
 * 4 秒后收起头部操作 UI，并在主线程让窗口进入沉浸式全屏。
 */
suspend fun CoroutineScope.HideStreamTipCoroutine(vm: GameDetailVm, context: Context) {
    delay(4000)

    vm.showHeader.value = false                // 4s 后隐藏头部 UI

    // This runs as a child of the caller's scope, on the main thread.
    launch(Dispatchers.Main) {
        FullscreenUiCoroutine(context)
    }
}
