package app.message

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.AnnounceType
import com.dravitro.business.message.MessageEditState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Edit state shared by every page of the message screen.
 */
class MessageEditViewModel(val subType: AnnounceType? = null) : ViewModel() {

    val searchText = mutableStateOf("")

    val editMode = mutableStateOf(false)
    val allSelected = mutableStateOf(false)
    val hasSelection = mutableStateOf(false)
    val editState = mutableStateOf(MessageEditState())
    val showDialog = mutableStateOf(false)
    val selectedUnreadCount = mutableStateOf(0)
    val action = MutableStateFlow(0)
    val showMenu = mutableStateOf<Boolean>(false)

    init {
        mutableStateOf(false)
    }

    val optionEnabled = mutableStateOf(false)

    init {
        // Creating this view model marks MessageController active.
        UnReadMsgCountVm.setActive(true)
    }

    fun isEditMode(): Boolean = editMode.value

    /**
     * Acts only on a real change. Leaving edit mode also clears selection flags, the unread count
     * and action.
     */
    fun setEditMode(isEdit: Boolean) {
        if (isEditMode() != isEdit) {
            editMode.value = isEdit
            if (!isEdit) {
                allSelected.value = false
                editMode.value = false
                hasSelection.value = false
                selectedUnreadCount.value = 0
                action.value = 0
            }
        }
    }

    fun setShowDialog(state: Boolean) {
        showDialog.value = state
    }

    /** Edit mode is on. */
    val isEdit: Boolean get() = editMode.value

    /**
     * What the open list is asked to do, read by its page ([action]'s codes): 1 mark the
     * selection read, 3 select all, 5 mark the list read, 6 delete its read letters, 7 a letter
     * was deleted on its page; 0 when done.
     */
    val selected: MutableStateFlow<Int> get() = action

    /** Back while editing leaves edit mode and clears [list]'s selection. */
    fun exitEdit(list: MessageListViewModel) {
        list.clearSelection()
        setEditMode(false)
    }

    /** The menu: 0 edit, 1 mark all read, 2 delete the read ones. */
    fun onMenuClick(index: Int) {
        showMenu.value = false
        when (index) {
            0 -> setEditMode(true)
            1 -> action.value = 5
            2 -> action.value = 6
        }
    }

    /**
     * subType may be null and is passed through unchanged.
     */
    class Factory(val subType: AnnounceType?) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MessageEditViewModel(subType) as T
        }
    }
}
