package app.compose.content

import app.api.request.SiteApi
import app.ui.ErrorViews
import app.userdata.AppPrefs
import app.userdata.MemberInfoState
import com.dravitro.api.moshi
import com.dravitro.bean.MemberInfo

/**
 * Binds url as the member's avatar. On success updates MemberInfoState and the MemberInfo
 * JSON kept in AppPrefs; dismissDialog gets true on success and false on failure.
 */
internal suspend fun setAvatar(url: String, dismissDialog: (Boolean) -> Unit) {
    val result = SiteApi.addAvatar(url)
    if (result.isSuccess) {
        // The in-memory state is updated first, so the copy serialized into AppPrefs carries the
        // new url.
        MemberInfoState.setMemberInfo(MemberInfoState.memberInfo.copy(avatar = url))
        AppPrefs.setMemberInfo(moshi.adapter(MemberInfo::class.java).toJson(MemberInfoState.memberInfo))
        ErrorViews.showToast("头像设置成功")
        dismissDialog(true)
    }
    result.exceptionOrNull()?.let {
        ErrorViews.showErrorToast(it)
        // false tells the caller that the avatar did not change.
        dismissDialog(false)
    }
}
