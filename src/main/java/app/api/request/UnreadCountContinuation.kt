/*
 * Shortcut that calls getUnreadForType with 0 and returns its Result.
 */
package app.api.request

import com.dravitro.api.MessageApi

// 未读数量
internal suspend inline fun MessageApi.unReadCount(): Result<Any?> {
    return getUnreadForType(0)
}
