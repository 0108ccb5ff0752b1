/*
 * Holds one letter's detail screen as Compose state: the letter, a title built from its type, and
 * flags for the action sheet, delete confirmation and loading. Creating it marks an unread letter
 * as read. A successful delete signals the previous back-stack entry and navigates back.
 */
package app.quanora

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.request.LetterApi
import app.api.request.getErrorMessage
import app.data.AnnounceType
import app.labels.noticeTypeLabel
import com.dravitro.bean.LetterBean
import kotlinx.coroutines.launch
import androidx.navigation.NavController

/**
 * 消息详情ViewModel
 */
class MessageDetailVm(letterBean: LetterBean) : ViewModel() {

    /**
     * The apply block sets the letter's readState from readFlag, so a readFlag of 1 shows as read
     * before any request.
     */
    var letterBean = mutableStateOf(letterBean).apply {
        value.readState.value = value.readFlag == 1
    }
        private set

    val isReading = mutableStateOf(false)
    val isLoading = mutableStateOf(false)
    val isDeleting = mutableStateOf(false)
    val title = mutableStateOf("")

    init {
        // The AnnounceType whose code equals the letter's type supplies the label prefix; with no
        // match the title is just 详情.
        title.value = "${letterBean.type.let { AnnounceType.values().firstOrNull { type -> type.code == it } }
            ?.let { noticeTypeLabel(it) } ?: ""}详情"
        // 自动读取消息
        if (!letterBean.isRead()) {
            // The empty callback ignores the result, so a failed read leaves readState unchanged.
            readMessage {}
        }
    }

    /**
     * 标记消息为已读
     */
    fun readMessage(onResult: (String) -> Unit) {
        viewModelScope.launch {
            LetterApi.read(letterBean.value.id, letterBean.value.type, letterBean.value.category.id)
                .onSuccess {
                    letterBean.value.readState.value = true
                    onResult("SUCCESS")
                }
                .onFailure { exception ->
                    onResult(exception.getErrorMessage())
                }
        }
    }

    /** The sheet with the delete action. */
    fun showSheet() { isReading.value = true }
    fun hideSheet() { isReading.value = false }

    /** The delete confirmation, in place of the sheet. */
    fun showDeleteDialog() {
        // Closing the sheet first means only the confirmation stays open.
        isReading.value = false
        isDeleting.value = true
    }

    fun hideDeleteDialog() { isDeleting.value = false }

    /** Deletes the letter; once deleted the list page is told (its "MessageDetail.delete") and shown again. */
    fun delete(navController: NavController) {
        isLoading.value = true
        viewModelScope.launch {
            deleteMessage { deleted ->
                isLoading.value = false
                if (deleted) {
                    // The flag is set only when a previous entry exists, but popBackStack runs
                    // either way after a successful delete.
                    navController.previousBackStackEntry?.savedStateHandle?.set("MessageDetail.delete", "SUCCESS")
                    navController.popBackStack()
                }
            }
        }
    }

    class Factory(private val letterBean: LetterBean) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds a MessageDetailVm for the given letter.
            return MessageDetailVm(letterBean) as T
        }
    }
}
