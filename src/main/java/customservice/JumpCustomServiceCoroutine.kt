/*
 * Fetches the online customer service link and opens it, showing a toast when the call fails or
 * the link is empty. onJumpStart runs before the request, and onJumpError runs after it on every
 * path.
 */
package customservice

import android.content.Context
import app.ui.ErrorViews
import app.util2.ContextUtils
import com.dravitro.api.ConfigApi

/**
 *
 *  获取在线客服链接并打开，失败时提示
 */
suspend fun jumpCustomService(onJumpStart: () -> Unit, onJumpError: () -> Unit, context: Context) {
    onJumpStart()
    val result = ConfigApi.getOnlineCustomService()
    result.onSuccess {
        val onlineServiceUrl = result.getOrNull()!!.url
        if (onlineServiceUrl.isNotEmpty()) {
            ContextUtils.openUrl(context, onlineServiceUrl)
        } else {
            ErrorViews.showToast("获取客服链接失败")
        }
    }

    result.onFailure {
        ErrorViews.showToast("获取客服链接失败")
    }
    onJumpError()
}
