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
import com.dravitro.bean.LetterBean
import com.dravitro.business.message.MessageEditState
import kotlinx.coroutines.launch

/**
 * State for one list, picked by type and subType. title is this list's key in
 * MessageController.unreadCounts.
 */
class MessageListViewModel(val type: Visibility, val subType: AnnounceType) :
    ViewModel() {
    /**
     * Plain counters, not state. Rows copy them into the edit view model after each toggle.
     */
    var selectedCount = 0 // number of selected letters
    var selectedUnreadCount = 0 // number of selected letters that are still unread
    val title: String = subType.keyFor(type)
    val pageIndex = mutableStateOf(0)
    val isRefreshing: MutableState<Boolean> = mutableStateOf(false)
    val letters: SnapshotStateList<LetterBean> = mutableStateListOf()
    val pageCount = mutableStateOf(0)
    val isSelectionMode = mutableStateOf(false)
    val hasMore = mutableStateOf(false)
    val showDeleteDialog = mutableStateOf(false)
    var page = 1
    /**
     * ANNOUNCE lists start their edit state with -1, and all others with 0.
     */
    var editState = MessageEditState(if (subType == AnnounceType.ANNOUNCE) -1 else 0)

    /**
     * Does nothing when nothing is selected.
     */
    fun clearSelection() {
        if (selectedCount > 0) {
            selectedCount = 0
            selectedUnreadCount = 0
            letters.forEach {
                it.selected.value = false
            }
        }
    }

    /**
     * Restarts at page 1. page moves to 2 only after a successful response.
     */
    fun refresh(response: (Boolean) -> Unit) {
        this.page = 1
        pageCount.value = 1
        viewModelScope.launch {
            val request = LetterListRequest(type, subType, page)
            appComponent.vsgRepository().getLetterList2(request).doFlow({
                return@doFlow {
                    page = (page + 1)
                    // Example: a total of 45 with a page size of 20 gives 45 / 20 + 1 = 3 pages.
                    pageCount.value = (it.total / LetterListRequest.DEFAULT_PAGE_SIZE) + 1
                    // A null or empty list reports true to the callback. Otherwise letters are
                    // appended, not replaced.
                    if (it.list.isNullOrEmpty()) {
                        response.invoke(true)
                    } else {
                        letters.addAll(it.list)
                        response.invoke(false)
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

    class Factory(val type: Visibility, val subType: AnnounceType) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            MessageListViewModel(type, subType) as T
    }

}
