/*
 * Composes the message screen. It has a header action bar, a horizontal pager with one MessagePage
 * per Visibility constant, a bottom bar while letters are selected, and the overflow menu dialog.
 * The screen never calls a page's list directly. It writes action codes and dialog flags into the
 * shared MessageEditViewModel, and the pages' list view models read, run and clear them. Edit mode
 * is switched off whenever the current back-stack entry's saved-state handle changes.
 */
package app.message

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.data.Visibility
import app.theme3.ThemeState
import app.ui.ActionTextButton
import app.ui.BannerPager
import app.ui.showMenuDialog

@Composable
fun MessageScreen(navController: NavController, editViewModel: MessageEditViewModel
) {
    // The page count is read from Visibility, so adding a constant adds a page.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { Visibility.values().size })
    // editState is read during composition, so the header recomposes each time a list publishes a
    // new state.
    val editState = editViewModel.editState.value
    val scope = rememberCoroutineScope()
    // This value changes with the current back-stack entry. The effect below is keyed on its
    // handle, so it runs again on each such change and leaves edit mode, for example on returning
    // from a letter.
    val backStackEntry = navController.currentBackStackEntryAsState().value
    val savedStateHandle = backStackEntry?.savedStateHandle
    LaunchedEffect(savedStateHandle) {
        if (savedStateHandle != null) {
            editViewModel.setEditMode(false)
        }
    }
    BannerPager(
        header = {
            MessageActionBar(pagerState, editViewModel, editState, navController, scope)
        },
        content = { contentPadding ->
            Column(
                modifier = Modifier
                    .padding(contentPadding)
                    .fillMaxSize()
            ) {
                // Each page receives its index and the shared edit view model; that is how all
                // pages see the same action codes.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) { page ->
                    MessagePage(page, navController, editViewModel)
                }
                // The bottom bar appears only while some letter is selected, driven by
                // hasSelection, which the lists keep up to date.
                if (editViewModel.hasSelection.value) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(ThemeState.getColorScheme().background)
                            .height(60.dp)
                            .padding(10.dp)
                    ) {
                        // Action code 1 asks the open list to mark its selected unread letters
                        // read. The button is enabled only when at least one selected letter is
                        // unread.
                        ActionTextButton(
                            modifier = Modifier
                                .fillMaxHeight()
                                .padding(horizontal = 10.dp),
                            text = "标记已读",
                            onClick = {
                                editViewModel.action.value = 1
                            },
                            enabled = editViewModel.selectedUnreadCount.value > 0
                        )
                        // The spacer takes the free width, pushing the delete button to the far
                        // end.
                        Spacer(modifier = Modifier.weight(1f))
                        // Delete only opens the confirmation dialog through showDialog. The
                        // letters are removed when that dialog is confirmed and
                        // MessageListViewModel.delete runs.
                        ActionTextButton(
                            modifier = Modifier
                                .fillMaxHeight()
                                .padding(horizontal = 10.dp),
                            text = "删除",
                            textColor = ThemeState.getColorScheme().warning,
                            onClick = {
                                editViewModel.setShowDialog(true)
                            }
                        )
                    }
                }
            }
        }
    )
    // The menu is shown while showMenu is true, and onMenuClick sets it false again.
    if (editViewModel.showMenu.value) {
        // The three labels map in order to onMenuClick's indices: 0 enters edit mode, 1 sets
        // action 5, and 2 sets action 6. Cancel clears the delete dialog flag, and close only
        // hides the menu.
        showMenuDialog(
            items = arrayListOf("编辑消息", "全部已读", "删除已读"),
            onConfirm = {
                editViewModel.onMenuClick(it)
            },
            onCancel = {
                editViewModel.setShowDialog(false)
            },
            onClose = {
                editViewModel.showMenu.value = false
            },
        )
    }
}
