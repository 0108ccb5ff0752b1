package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** 两个状态都为 false 时才把 [isAtBottom] 置为 true。 */
internal fun scrollStateSync(
    lazyListState: MutableState<Boolean>,
    isSharedTextHintFloating: MutableState<Boolean>,
    isAtBottom: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    isAtBottom.value = !lazyListState.value && !isSharedTextHintFloating.value
}
