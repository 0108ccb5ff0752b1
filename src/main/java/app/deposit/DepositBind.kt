package app.deposit

import app.auth.BindOrAuthPhoneViewModel
import member.requestMemberInfo

/** "前往绑定" of the bind prompt: the bind sheet for the phone and the real name. */
suspend fun BindOrAuthPhoneViewModel.startBind() {
    requestMemberInfo(true, this)
}
