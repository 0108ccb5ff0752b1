/*
 * Builds a LoginParam from the view model's fields and calls SiteApi.login. On success it saves
 * the returned token and launches userInfo in viewModelScope. On failure it hides the captcha and
 * clears isSubmitting, then either routes to the login auth screen or shows a toast.
 */
package login

import androidx.lifecycle.viewModelScope
import app.api.request.ApiUtils
import app.api.request.SiteApi
import com.dravitro.api.site
import com.dravitro.bean.LoginParam
import app.network2.md5
import app.common.ApiException
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.userdata.AppPrefs
import app.ui.route.Route
import app.ui.ErrorViews
import androidx.navigation.NavHostController

/**
 * 发送登录请求
 */
internal suspend fun LoginVm.loginRequest(navController: NavHostController) {
    val account = account.value
    // phone.value is hashed with md5 and sent as the password, while the unhashed value is passed
    // on to the auth route below.
    val pwdHash = phone.value.md5()
    val captcha = smsCode.value
    val codeId = imageCode.value
    val versionName = site.versionName

    val param = LoginParam(
        name = account,
        password = pwdHash,
        kaptchcate = 99,
        code = captcha,
        codeId = codeId,
        version = versionName,
    )

    val result = SiteApi.login(param)
    result.onSuccess { res ->
        AppPrefs.token = res.token//保存token
        viewModelScope.launch { userInfo() }
    }.onFailure { e ->
        showCaptcha(false)//隐藏验证码弹窗
        isSubmitting = false//恢复提交状态
        if (e is ApiException) {//接口失败
            val code = e.code//失败码
            // The range is inclusive, so 6020 and 6029 both route, and 6030 falls through to the
            // toast.
            if (code in 6020..6029) {
                try {//跳转验证页面
                    // Null data parses as an empty object, so optString returns an empty string
                    // instead of throwing.
                    val json = JSONObject(e.data ?: "{}") //解析错误信息
                    Route.LoginAuthRoute.navigateWithLoginAuth(
                        navController = navController,
                        tips = e.message,
                        phone = json.optString("phoneNumber"),
                        account = account,
                        password = phone.value,
                        rememberPassword = rememberPassword.value
                    )
                    // Returning skips the toast, but a throw above falls through to it.
                    return
                } catch (e: Exception) {
                    e.printStackTrace()//打印异常信息
                }
            }
        }
        ErrorViews.showToast("登录失败：${ApiUtils.getErrorMessage(e)}")//显示错误信息
    }
}
