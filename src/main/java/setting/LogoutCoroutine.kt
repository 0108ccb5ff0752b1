/*
 * Calls SiteApi.logout as a suspend step.
 */
package setting

import app.api.request.SiteApi

/**
 * 退出登录子协程
 */
class LogoutCoroutine {
    suspend fun invokeSuspend() {
        SiteApi.logout()
    }
}
