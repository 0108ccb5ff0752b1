/*
 * Builds the message centre: MessagePage sets up one tab's list view model and hands it to
 * MessageScreen, and MessageActionBar draws the title bar and tab row. Tabs and pages both index
 * Visibility.values(), so tab n and page n are the same letter type. Edit mode lives on the shared
 * MessageEditViewModel, which swaps the menu icon for select-all and done and blocks tab
 * switching.
 */
package app.message

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.data.Visibility
import app.theme3.ThemeState
import app.ui.TitleBar
import com.dravitro.business.message.MessageEditState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** One page of the message screen: the letters of [page]'s Visibility, loaded when first shown. */
@Composable
fun MessagePage(page: Int, navController: NavController, editViewModel: MessageEditViewModel) {
    // A page index beyond the Visibility values throws here.
    val type = Visibility.values()[page]
    // Keyed by the type's name so each tab gets its own list model; the factory is used only when
    // that key is first created, so subType is the edit model's value at that moment.
    val listViewModel: MessageListViewModel = viewModel(
        key = "letters_" + type.name,
        factory = MessageListViewModel.Factory(type, editViewModel.subType)
    )
    // Set on every composition, since the factory only takes subType.
    listViewModel.editViewModel = editViewModel
    LaunchedEffect(listViewModel) {
        // isLoaded keeps a page that comes back with an existing view model from loading again.
        if (!listViewModel.isLoaded.value) listViewModel.refresh(editViewModel)
    }
    // Back from a letter deleted on its page: the list loads anew
    val savedStateHandle = navController.currentBackStackEntryAsState().value?.savedStateHandle
    // Runs again whenever the current back-stack entry's handle changes, such as on return from a
    // letter page.
    LaunchedEffect(savedStateHandle) { messageDeleteEffect(savedStateHandle, editViewModel) }
    // The cast throws ClassCastException if the caller passed a NavController that is not a
    // NavHostController.
    MessageScreen(navController as NavHostController, editViewModel, listViewModel)
}

/**
 * The message screen's header: title, back, the menu (or, while editing, select all and done),
 * and one tab per page with its unread count.
 */
@Composable
fun MessageActionBar(
    pagerState: PagerState,
    editViewModel: MessageEditViewModel,
    editState: MessageEditState,
    navController: NavController,
    scope: CoroutineScope,
) {
    Column(Modifier.background(ThemeState.colorScheme.headerBackground)) {
        TitleBar(title = "消息中心", onBack = { navController.popBackStack() }) {
            if (editViewModel.isEdit) {
                // The label follows allSelected; the tap only posts the value 3 to
                // editViewModel.action.
                HeaderText(if (editViewModel.allSelected.value) "取消全选" else "全选") { editViewModel.action.value = 3 }
                HeaderText("完成") { editViewModel.setEditMode(false) }
            } else if (editState.state != MessageEditState.DISABLE) {
                // Outside edit mode the menu icon shows unless editState is DISABLE; tapping it
                // only raises showMenu.
                Icon(
                    Icons.Filled.MoreVert,
                    contentDescription = "更多",
                    tint = ThemeState.colorScheme.titleColor,
                    modifier = Modifier.padding(end = 10.dp).clickable { editViewModel.showMenu.value = true }
                )
            }
        }
        Row(Modifier.fillMaxWidth().height(40.dp)) {
            // Unread counts come from countCache by the type's name, 0 when absent; "(n)" is added
            // only above 0, e.g. 3 unread shows label(3).
            Visibility.values().forEachIndexed { index, visibility ->
                val unread = UnReadMsgCountVm.countCache[visibility.name] ?: 0
                val selected = pagerState.currentPage == index
                // Tabs ignore taps while editing, so the page cannot change mid-edit; a tap
                // animates the pager to that index.
                Box(
                    Modifier.weight(1f).height(40.dp).clickable(enabled = !editViewModel.isEdit) {
                        scope.launch { pagerState.animateScrollToPage(index) }
                    },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = if (unread > 0) "${visibility.label}($unread)" else visibility.label,
                        color = if (selected) ThemeState.colorScheme.accent else ThemeState.colorScheme.textSecondary,
                        fontSize = 15.sp
                    )
                    // Only the selected tab gets the underline, 30% of its width.
                    if (selected) {
                        Box(
                            Modifier.align(Alignment.BottomCenter).padding(bottom = 2.dp).height(2.dp).fillMaxWidth(0.3f)
                                .background(ThemeState.colorScheme.accent)
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun HeaderText(text: String, onClick: () -> Unit) = Text(
    text = text,
    color = ThemeState.colorScheme.titleColor,
    fontSize = 14.sp,
    modifier = Modifier.padding(end = 12.dp).clickable(onClick = onClick)
)
