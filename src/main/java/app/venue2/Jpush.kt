/*
 * Registers the device for push once the user is logged in. It reads the JPush registration ID and
 * sends it through SiteApi.setPushAlias, then logs whether that worked. The work runs from a
 * LaunchedEffect keyed on the login status.
 */
package app.venue2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.api.request.SiteApi
import app.api.request.ApiUtils.getErrorMessage as errorMessage
import app.userdata.isLoggedIn
import app.userdata.MemberInfoState.memberInfo
import cn.jpush.android.api.JPushInterface
import com.dravitro.api.site
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

// 设置推送别名
@Composable
fun Jpush() {
    val context = LocalContext.current
    val isLoggedIn = isLoggedIn()
    // The effect restarts whenever the login status read above changes, such as on login or
    // logout.
    LaunchedEffect(isLoggedIn) {
        // The status is read again when the effect runs, so a logged-out state sends nothing.
        if (isLoggedIn()) {
            // The ID lookup and the request run on the IO dispatcher, off the main thread.
            launch(Dispatchers.IO) {
                val registrationID: String =
                    JPushInterface.getRegistrationID(context)
                val result = SiteApi.setPushAlias(registrationID)
                if (result.isSuccess) {
                    Timber.tag("HttpRequest").d("设置别名成功 ")
                } else {
                    result.onFailure {
                        val errorMsg = errorMessage(it)
                        // The alias text in this log is built here from the site code and user
                        // name; setPushAlias itself receives only the registration ID.
                        Timber.tag("HttpRequest").d("设置别名失败 $errorMsg  registrationId=$registrationID 别名=${site.code}_${memberInfo.userName}_android")
                    }

                }
            }

        }
    }
}
