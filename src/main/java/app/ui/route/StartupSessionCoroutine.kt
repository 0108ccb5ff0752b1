/*
 * Marks the session logged in only if token2 is non-empty and userId is positive.
 */
package app.ui.route

import app.userdata.AppPrefs
import app.userdata.MemberInfoState
import app.userdata.isLoggedInState

internal class StartupSessionCoroutine {
    fun run() {
        isLoggedInState.value =
            AppPrefs.token2.isNotEmpty() && MemberInfoState.memberInfo.userId > 0
    }
}
