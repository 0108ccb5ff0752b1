/*
 * Bundles paging configuration, padding, a scope and several composable slots into a ContentSlot.
 * When the slot is invoked, it passes all of them unchanged to PagingComponents.showPageStates
 * along with a full-size modifier. The slot item itself is never used.
 */
package app.util2

import app.cashout.b_2
import app.cashout.n0_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.trade.ui.TradeRecordPager
import c5.a_2
import ih.ContentSlot
import y.j_2

/**
 * CommonRefreshSuspend 的内容块：铺满父布局后交给 showPageStates 渲染
 */
internal class RefreshSuspendContent(
    private val config: TradeRecordPager,
    private val paddingStart: Dp,
    private val paddingEnd: Dp,
    private val scope: b_2,
    private val header: ((n0_2, a_2<Any>) -> Unit),
    private val footer: @Composable (() -> Unit),
    private val divider: @Composable (() -> Unit),
    private val content: @Composable (() -> Unit),
    private val errorContent: @Composable ((Throwable, onRetry: () -> Unit) -> Unit),
    private val placeholder: @Composable (() -> Unit),
) : ContentSlot<j_2> {

    @Composable
    override fun invoke(item: j_2) {
        val modifier = Modifier.fillMaxSize()
        // These arguments are positional and must follow showPageStates' parameter order. Swapping
        // the same-typed composable slots (footer, divider, content, placeholder) would still
        // compile but would render them in the wrong places.
        PagingComponents.showPageStates(
            config,
            paddingStart,
            paddingEnd,
            scope,
            header,
            footer,
            divider,
            content,
            errorContent,
            placeholder,
            modifier
        )
    }
}
