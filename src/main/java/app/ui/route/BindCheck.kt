package app.ui.route

import app.auth.BindOrAuthPhoneViewModel
import app.userdata.MemberInfoState
import member.requestMemberInfo

/**
 * The bind check before a deposit: a member with a phone and a real name passes; otherwise the
 * bind sheet asks for what is missing, and false when the member closes it.
 */
suspend fun checkBindState(vm: BindOrAuthPhoneViewModel): Boolean {
    val info = MemberInfoState.getMemberInfo()
    if (info.phone.isNotEmpty() && info.realName.isNotEmpty()) return true
    return requestMemberInfo(info.realName.isEmpty(), vm) != null
}
