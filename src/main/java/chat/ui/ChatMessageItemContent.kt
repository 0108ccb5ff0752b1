/*
 * Renders one chat message row by index, wiring a long press that selects the message through
 * TipOffVm and a click that does nothing. Both actions are remembered so recomposition keeps the
 * same handler instances.
 */
package chat.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dravitro.business.sport.chat.bean.ChatMsgItem
import chat.tipoff.TipOffVm
import androidx.navigation.NavController

class ChatMessageItemContent(
    private val items: List<ChatMsgItem>,
    private val navController: NavController,
    private val tipOffVm: TipOffVm
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException, so callers must pass one taken
        // from this same list.
        val item = items[index]
        // A long press selects the message; a plain click does nothing
        val onLongClick = remember(tipOffVm, item) { SelectItemAction(tipOffVm, item) }
        // EmptyAction is a singleton, so no remember keys are needed.
        val onClick = remember { EmptyAction }
        chatMessage(
            navController,
            Modifier.wrapContentHeight().combinedClickable(
                onLongClick = onLongClick,
                onClick = onClick
            ),
            item
        )
    }
}
