/*
 * Holds one letter list, chosen by visibility and announcement subtype. It loads the list from
 * LetterApi page by page, tracks which letters are selected, and carries out the edit screen's
 * action codes. refresh(edit) clears the list and reloads page 1, and loadMore appends the next
 * page while loadMoreMode is 1. Both finish in loaded, which publishes a MessageEditState
 * (editability, unread count, size) to the shared MessageEditViewModel. onSelectedChange receives
 * that view model's action code, runs it and resets it to 0. Server changes are followed by
 * UnReadMsgCountVm.refresh so the unread badges update.
 */
package app.message

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.data.AnnounceType
import app.data.Visibility
import app.data.keyFor
import app.api.request.LetterApi
import app.ui.ErrorViews
import app.ui.route.Route
import app.util2.SavedStateUtils
import androidx.navigation.NavController
import com.dravitro.bean.LetterListResponse
import kotlin.math.max
import com.dravitro.bean.LetterBean
import com.dravitro.business.message.MessageEditState
import kotlinx.coroutines.launch

class MessageListViewModel(val type: Visibility, val subType: AnnounceType?) :
    ViewModel() {
    /**
     * MessageListItem also changes these two counts directly, one per tap. updateSelection
     * recounts them from the letters' flags, and clearSelection zeroes them.
     */
    var selectedCount = 0 // number of selected letters
    var selectedUnreadCount = 0 // number of selected letters that are still unread
    /**
     * title is the key under which this list's unread count is kept in the count maps.
     */
    val title: String = subType.keyFor(type)
    val pageIndex = mutableStateOf(0)
    val isRefreshing: MutableState<Boolean> = mutableStateOf(false)
    val letters: SnapshotStateList<LetterBean> = mutableStateListOf()
    val pageCount = mutableStateOf(0)
    val isSelectionMode = mutableStateOf(false)
    val hasMore = mutableStateOf(false)
    val showDeleteDialog = mutableStateOf(false)
    /**
     * page is the next page to request: refresh sets it to 1, and each successful load adds one.
     */
    var page = 1
    /**
     * MessageEditState starts as DISABLE for announcement lists and NOT_EDITABLE otherwise.
     */
    var editState = MessageEditState(if (subType == AnnounceType.ANNOUNCE) MessageEditState.DISABLE else MessageEditState.NOT_EDITABLE)

    fun clearSelection() {
        // Nothing happens when the count is already zero, so this relies on selectedCount matching
        // the letters' flags.
        if (selectedCount > 0) {
            selectedCount = 0
            selectedUnreadCount = 0
            letters.forEach {
                it.selected.value = false
            }
        }
    }

    /**
     * Resets paging and requests page 1. The response handler given to doFlow advances page, works
     * out pageCount and appends the letters. It reports true to onResult when the page came back
     * empty.
     */
    fun refresh(onResult: (Boolean) -> Unit) {
        this.page = 1
        pageCount.value = 1
        viewModelScope.launch {
            val request = LetterListRequest(type, subType, page)
            loadPage(request).doFlow({
                return@doFlow {
                    // After the first page this makes page 2, the page loadMore asks for next.
                    page = (page + 1)
                    // Example: a total of 45 with a page size of 20 gives (45 + 19) / 20 = 3 pages.
                    pageCount.value = (it.total + LetterListRequest.DEFAULT_PAGE_SIZE - 1) / LetterListRequest.DEFAULT_PAGE_SIZE
                    if (it.list.isNullOrEmpty()) {
                        onResult.invoke(true)
                    } else {
                        letters.addAll(it.list)
                        onResult.invoke(false)
                    }
                }
            }, {

            }, {

            }, {

            })
        }
    }

    fun setDeleteDialogVisible(state: Boolean) {
        showDeleteDialog.value = state
    }

    /** 1 while pulled to refresh, 2 while loading more, 0 otherwise. */
    val refreshState = mutableStateOf(0)
    /** The first page has come (or failed). */
    val isLoaded = mutableStateOf(false)
    /** 1 while the server has more letters than the list shows. */
    val loadMoreMode = mutableStateOf(0)
    /**
     * isLoading is true while markRead or deleteLetters waits on the server.
     */
    val isLoading = mutableStateOf(false)
    /** The list's kind (announcements are labelled "重要" when pinned). */
    val listType: AnnounceType? get() = subType
    /** The screen's edit state, whose delete dialog this list confirms. */
    var editViewModel: MessageEditViewModel? = null
    /**
     * Once an edit view model is attached, its showDialog flag drives the delete dialog; before
     * that, this list's own flag does.
     */
    val showBatchDeleteDialog: MutableState<Boolean> get() = editViewModel?.showDialog ?: showDeleteDialog
    /**
     * total holds the server's total from the last successful page; loaded compares it with the
     * letters shown.
     */
    private var total = 0

    /** One page of this list; a failure ends the loading and shows its message. */
    private suspend fun loadPage(request: LetterListRequest): Result<LetterListResponse> =
        LetterApi.list(request.page, LetterListRequest.DEFAULT_PAGE_SIZE, request.brType, request.msgType, 0)
            .onSuccess { total = it.total }
            .onFailure {
                // Resetting refreshState lets a later load run, and setting isLoaded stops the
                // page from waiting on the failed request.
                refreshState.value = 0
                isLoaded.value = true
                ErrorViews.showErrorToast(it)
            }

    private fun loaded(edit: MessageEditViewModel) {
        refreshState.value = 0
        isLoaded.value = true
        // Example: a total of 45 with 40 letters shown gives 1, so loadMore may fetch again; at 45
        // of 45 it gives 0.
        loadMoreMode.value = if (letters.size < total) 1 else 0
        publishState(edit)
    }

    /** Loads the list anew from its first page. */
    fun refresh(edit: MessageEditViewModel) {
        // Setting refreshState to 1 makes loadMore return early until loaded resets it. The
        // selection is cleared before the letters are dropped, so the counts return to zero with
        // them.
        editViewModel = edit
        refreshState.value = 1
        clearSelection()
        letters.clear()
        refresh { loaded(edit) }
    }

    /** Appends the next page. */
    fun loadMore(edit: MessageEditViewModel) {
        // One load at a time: a refresh or another page in flight, or no more letters on the
        // server, ends the call.
        if (refreshState.value != 0 || loadMoreMode.value != 1) return
        refreshState.value = 2
        viewModelScope.launch {
            loadPage(LetterListRequest(type, subType, page)).onSuccess {
                page++
                it.list?.let { list -> letters.addAll(list) }
                loaded(edit)
            }
        }
    }

    /** Tells the action bar whether this list can be edited, and its unread and total counts. */
    private fun publishState(edit: MessageEditViewModel) {
        // Announcements are never editable, whatever their contents; an empty list is shown as not
        // editable.
        val state = when {
            subType == AnnounceType.ANNOUNCE -> MessageEditState.DISABLE
            letters.isEmpty() -> MessageEditState.NOT_EDITABLE
            else -> MessageEditState.EDITABLE
        }
        edit.editState.value = MessageEditState(state, letters.count { !it.isRead() }, letters.size)
    }

    private fun updateSelection(edit: MessageEditViewModel) {
        // Counting from the flags keeps the counts in line after select-all or single taps.
        selectedCount = letters.count { it.isSelected() }
        selectedUnreadCount = letters.count { it.isSelected() && !it.isRead() }
        // The selectedCount > 0 check keeps an empty list from being reported as all selected.
        edit.allSelected.value = selectedCount > 0 && selectedCount == letters.size
        edit.hasSelection.value = selectedCount > 0
        edit.selectedUnreadCount.value = selectedUnreadCount
    }

    /** Runs what the screen asked of this list (the edit view model's action codes). */
    fun onSelectedChange(edit: MessageEditViewModel, selected: Int, size: Int) {
        editViewModel = edit
        // Leaving edit mode with letters still selected clears them. State is published only after
        // the first load, since an empty list would otherwise show as not editable.
        if (!edit.isEdit && selectedCount > 0) clearSelection()
        if (isLoaded.value) publishState(edit)
        when (selected) {
            1 -> markRead(edit, letters.filter { it.isSelected() && !it.isRead() })
            3 -> {
                // Select-all toggles. Example: with size 5, selecting 3 sets all five selected,
                // while 5 of 5 clears them all.
                val all = selectedCount < size
                letters.forEach { it.selected.value = all }
                updateSelection(edit)
            }
            // The server marks this whole list read, and only on success are the local letters
            // marked and the counts and state refreshed.
            5 -> viewModelScope.launch {
                LetterApi.onekeyRead(type.msgType, subType?.subType ?: 0).onSuccess {
                    letters.forEach { it.read = true }
                    ErrorViews.showToast("操作成功")
                    UnReadMsgCountVm.refresh(true)
                    publishState(edit)
                }.onFailure { ErrorViews.showErrorToast(it) }
            }
            6 -> deleteLetters(edit, letters.filter { it.isRead() })
            7 -> refresh(edit)
        }
        // The action goes back to 0 so the same code sent later is a new value. A StateFlow does
        // not emit a value equal to the one it holds.
        if (selected != 0) edit.action.value = 0
    }

    /**
     * Each letter's read call is made in turn, even after one fails. Letters whose call succeeded
     * are marked read, and only the first failure is shown.
     */
    private fun markRead(edit: MessageEditViewModel, chosen: List<LetterBean>) {
        if (chosen.isEmpty()) return
        isLoading.value = true
        viewModelScope.launch {
            val failure = chosen.map { letter ->
                LetterApi.read(letter.id, type.msgType, letter.brType).onSuccess { letter.read = true }
            }.firstNotNullOfOrNull { it.exceptionOrNull() }
            isLoading.value = false
            if (failure != null) ErrorViews.showErrorToast(failure) else ErrorViews.showToast("操作成功")
            // Edit mode and the selection end whether or not every call succeeded.
            edit.setEditMode(false)
            clearSelection()
            UnReadMsgCountVm.refresh(true)
            publishState(edit)
        }
    }

    private fun deleteLetters(edit: MessageEditViewModel, chosen: List<LetterBean>) {
        // The dialog closes first, even when there is nothing to delete.
        hideDeleteDialog()
        if (chosen.isEmpty()) return
        isLoading.value = true
        viewModelScope.launch {
            val failure = chosen.map { LetterApi.delete(it.id, type.msgType, it.brType) }
                .firstNotNullOfOrNull { it.exceptionOrNull() }
            isLoading.value = false
            if (failure != null) ErrorViews.showErrorToast(failure) else ErrorViews.showToast("操作成功")
            edit.setEditMode(false)
            UnReadMsgCountVm.refresh(true)
            // The list is reloaded from page 1 rather than trimmed locally, so it matches what the
            // server kept.
            refresh(edit)
        }
    }

    /** The delete dialog's confirm: deletes the selected letters. */
    fun delete(edit: MessageEditViewModel) = deleteLetters(edit, letters.filter { it.isSelected() })

    /**
     * Both flags are cleared because either one may be the one showing the dialog, depending on
     * showBatchDeleteDialog.
     */
    fun hideDeleteDialog() {
        showDeleteDialog.value = false
        editViewModel?.setShowDialog(false)
    }

    /** In edit mode a tap selects the letter; otherwise it opens the letter, read from now on. */
    fun onItemClick(edit: MessageEditViewModel, item: LetterBean, nav: NavController) {
        // In edit mode a tap only toggles the letter and recounts; it never opens the letter.
        if (edit.isEdit) {
            item.selected.value = !item.isSelected()
            updateSelection(edit)
            return
        }
        if (!item.isRead()) {
            item.read = true
            // The open letter lowers the counts of its list, its page and the total
            val counts = UnReadMsgCountVm.countCache
            // This lowers the list's count under title and the visibility's count under type.name,
            // floored at 0. The total is then rebuilt as PUBLIC plus PRIVATE.
            counts[title] = max((counts[title] ?: 0) - 1, 0)
            counts[type.name] = max((counts[type.name] ?: 0) - 1, 0)
            UnReadMsgCountVm.totalCount.value = (counts["PUBLIC"] ?: 0) + (counts["PRIVATE"] ?: 0)
            publishState(edit)
        }
        // The letter goes into the navigation saved state before navigating, so the detail screen
        // can read it.
        SavedStateUtils.setSavedState(nav, "letterBean", item)
        Route.MessageDetailRoute.navigate(nav)
    }

    /**
     * The factory passes the visibility and subtype through, since the view model has no
     * no-argument constructor.
     */
    class Factory(val type: Visibility, val subType: AnnounceType?) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            MessageListViewModel(type, subType) as T
    }

}
