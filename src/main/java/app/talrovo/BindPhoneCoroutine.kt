package app.talrovo

import androidx.lifecycle.viewModelScope
import app.auth.BindOrAuthPhoneViewModel
import kotlinx.coroutines.launch
import app.verify.awaitPhoneCode

// 绑定手机协程
suspend fun TalroVoTaskVm.bindPhone(
    phoneBinder: BindOrAuthPhoneViewModel,
    currentInfo: TalroVoTaskState
) {
    // A null result means no binding happened, so no refresh is done.
    val result = awaitPhoneCode(true, phoneBinder)
    if (result != null) {
        // 绑定成功，刷新信息
        viewModelScope.launch {
            // The refresh runs in viewModelScope, so bindPhone returns without waiting for it.
            refreshInfo(currentInfo)
        }
    }
}

/** Binds the member's phone (the gift pack asks for it), then refreshes the tasks; runs in viewModelScope. */
fun TalroVoTaskVm.bindPhoneThenRefresh(phoneBinder: BindOrAuthPhoneViewModel, state: TalroVoTaskState) {
    viewModelScope.launch { bindPhone(phoneBinder, state) }
}
