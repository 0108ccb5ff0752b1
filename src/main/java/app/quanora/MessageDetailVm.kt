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

/**
 * 消息详情ViewModel
 */
class MessageDetailVm(letterBean: LetterBean) : ViewModel() {

    /**
     * readState is seeded from readFlag (1 means read), so the screen shows the stored read state
     * before any read request finishes.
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
        // If the type code matches no AnnounceType, the label is empty and the title is just "详情".
        title.value = "${letterBean.type.let { AnnounceType.values().firstOrNull { type -> type.code == it } }
            ?.let { noticeTypeLabel(it) } ?: ""}详情"
        // 自动读取消息
        if (!letterBean.isRead()) {
            // The result is ignored; a failed automatic read leaves readState unchanged.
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
                    // The read state is set locally only after the server accepts the read.
                    letterBean.value.readState.value = true
                    onResult("SUCCESS")
                }
                .onFailure { exception ->
                    onResult(exception.getErrorMessage())
                }
        }
    }

    class Factory(private val letterBean: LetterBean) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MessageDetailVm(letterBean) as T
        }
    }
}
