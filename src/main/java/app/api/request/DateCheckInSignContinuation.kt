/*
 * Calls useActivitySignGiftPatchSign with 0 and null, returning its Result unchanged.
 */
package app.api.request

/**
 * 活动签到礼包补签
 */
suspend fun DateCheckInSignContinuation(api: DateCheckInApi): Result<Any?> {
    return api.useActivitySignGiftPatchSign(0, null)
}
