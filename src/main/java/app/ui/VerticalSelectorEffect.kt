/*
 * Acts as a suspend (CoroutineScope) -> Unit function, so it can be passed as an effect block;
 * running it sends state.currentPage to onSelected when that is set.
 */
package app.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

//#region 垂直选择器
// 将当前页回调给选择监听
internal class VerticalSelectorEffect(
    private val onSelected: ((index: Int) -> Unit)?,
    private val state: PagerState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onSelected?.invoke(state.currentPage)
    }
}
//#endregion
