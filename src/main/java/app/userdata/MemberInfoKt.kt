/*
 * Reloads the member profile from the site API and applies it in order: first the in-memory state,
 * then the JSON copy kept in AppPrefs. The global variant launches this on GlobalScope with the
 * shared exception handler.
 */
package app.userdata

import com.dravitro.api.moshi
import com.dravitro.api.param.MemberInfoParam
import com.dravitro.bean.MemberInfo
import app.util2.ContextUtils.exceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.api.request.SiteApi

fun globalRefreshMemberInfo() {
    GlobalScope.launch(exceptionHandler) {
        refreshMemberInfo()
    }
}

suspend fun refreshMemberInfo() {
    // getOrThrow throws on a failed result, so a failed call changes neither the state nor the
    // prefs.
    val memberInfo = SiteApi.getMemberInfo(MemberInfoParam()).getOrThrow()
    MemberInfoState.memberInfo = memberInfo
    AppPrefs.memberInfo = moshi.adapter(MemberInfo::class.java).toJson(memberInfo)
}
