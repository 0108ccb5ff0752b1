/*
 * Asks the api for big package info, passing 0, and returns its Result unchanged.
 */
package app.api.request

import com.dravitro.api.TalroVoTaskApi

suspend fun GameBigPackageInfoContinuation(api: TalroVoTaskApi): Result<Any?> {
    return api.getGameBigPackageInfo(0)
}
