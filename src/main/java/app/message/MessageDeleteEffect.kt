/*
 * Checks a SavedStateHandle for a "SUCCESS" delete result; only then sets the edit view model's
 * selected state and clears the key, doing nothing for a null handle or any other value.
 */
package app.message

import androidx.lifecycle.SavedStateHandle

/**
 * 读取消息详情页写回的删除结果；删除成功时更新 [MessageEditViewModel.selected]，并移除该结果，避免重复处理。
 */
internal fun messageDeleteEffect(
    savedStateHandle: SavedStateHandle?,
    messageEditViewModel: MessageEditViewModel,
) {
    savedStateHandle
        ?.get<String>("MessageDetail.delete")
        ?.takeIf { it == "SUCCESS" }
        ?.let {
            // 删除成功
            messageEditViewModel.selected.value = 7
            savedStateHandle.remove<String>("MessageDetail.delete")
        }
}
