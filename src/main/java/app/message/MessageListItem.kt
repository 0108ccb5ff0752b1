/*
 * Supplies the per-row content of a lazy list of letters. Each row draws its letter with
 * MessageUi.messageItem, then a divider, or a list footer after the last row. A tap does one of
 * two things, chosen when the tap happens. In edit mode it toggles the letter's selection, adjusts
 * the list view model's running counts and copies them into the edit view model for the bottom
 * bar. Otherwise it marks an unread letter read, lowers the unread counters in MessageController,
 * and navigates to the detail route with the letter passed through NavArgs.
 */
package app.message

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.nav.NavArgs
import app.theme3.ThemeState
import app.ui.ErrorViews
import app.ui.ListFooter
import app.ui.route.MessageDetailRoute
import com.dravitro.bean.LetterBean
import kotlin.math.max

/**
 * total is compared with the running selected count to decide "all selected", so it should equal
 * the number of rows the list shows.
 */
class MessageListItem(
    private val letters: SnapshotStateList<LetterBean>,
    private val listViewModel: MessageListViewModel,
    private val editViewModel: MessageEditViewModel,
    private val total: Int,
    private val navController: NavController
) {
    /**
     * The index comes from the lazy list and must be within letters, or the lookup below throws.
     */
    val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val letter = letters[index]
        val isEdit = editViewModel.isEditMode()
        val onClick: () -> Unit = remember(editViewModel, listViewModel, letter, total, navController) {
            {
                // Edit mode is read again at tap time because the remembered lambda is not keyed
                // on it. The isEdit captured at composition could be stale after the mode changes.
                if (editViewModel.isEditMode()) {
                    // The flag is flipped first, so the checks below see the new state.
                    letter.selected.value = !letter.isSelected()
                    if (letter.isSelected()) {
                        // These counts are changed by one per tap rather than recounted. They stay
                        // right only if they were zero when the selection began, which
                        // clearSelection ensures.
                        listViewModel.selectedCount++
                        if (!letter.isRead()) {
                            listViewModel.selectedUnreadCount++
                        }
                    } else {
                        listViewModel.selectedCount--
                        if (!letter.isRead()) {
                            listViewModel.selectedUnreadCount--
                        }
                    }
                    // Example: with total 10, selecting the tenth letter makes selectedCount 10,
                    // so all-selected becomes true and hasSelection stays true.
                    val hasSelection = listViewModel.selectedCount > 0
                    val isAllSelected = listViewModel.selectedCount == total
                    val hasUnread = listViewModel.selectedUnreadCount
                    if (editViewModel.isEditMode()) {
                        editViewModel.allSelected.value = isAllSelected
                        editViewModel.hasSelection.value = hasSelection
                        editViewModel.selectedUnreadCount.value = hasUnread
                    }
                } else {
                    val type = listViewModel.type
                    if (!letter.isRead()) {
                        letter.read = true
                        // Opening an unread letter lowers the unread counts of its list, its type and the total
                        val counts = MessageController.unreadCounts
                        val key = listViewModel.title
                        counts[key] = max((counts[key] ?: 0) - 1, 0)
                        counts[type.name] = max((counts[type.name] ?: 0) - 1, 0)
                        // Example: with PUBLIC at 3 and PRIVATE at 2, opening an unread PUBLIC
                        // letter leaves PUBLIC at 2, so the total becomes 2 + 2 = 4. The max keeps
                        // a missing or zero key from going below 0.
                        MessageController.totalUnread.value = (counts["PUBLIC"] ?: 0) + (counts["PRIVATE"] ?: 0)
                    }
                    // The letter is stamped with its list's type before it is handed on, so the
                    // detail screen receives it.
                    letter.type = type
                    val route = MessageDetailRoute.instance
                    // The letter is stored before navigating so it is already there when the
                    // detail destination reads it.
                    NavArgs.put(navController, "letterBean", letter)
                    route.navigate(navController)
                }
            }
        }
        MessageUi.messageItem(listViewModel, letter, isEdit, onClick)
        if (index < total - 1) {
            // Every row but the last gets an inset divider on the theme background.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ThemeState.getColorScheme().background)
                    .padding(horizontal = 10.dp)
            ) {
                ErrorViews.showDivider(
                    color = ThemeState.getColorScheme().extra().divider
                )
            }
        } else {
            // The second argument is true unless pageIndex is -1.
            ListFooter.showSeparator(
                null, listViewModel.pageIndex.value != -1, null, null, 0L, 0L
            )
        }

    }

}
