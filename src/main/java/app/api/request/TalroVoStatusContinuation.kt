/*
 * Shortcut that calls the two-argument status with 0 and null.
 */
package app.api.request

import com.dravitro.api.TalroVoTaskApi

// 新手任务状态
internal suspend inline fun TalroVoTaskApi.status(): Result<Any?> {
    return status(0, null)
}
