/*
 * Calls receiveGameBigPackage with both arguments fixed at 0.
 */
package app.api.request

import com.dravitro.api.TalroVoTaskApi
import java.io.Serializable

internal suspend inline fun TalroVoTaskApi.gameBigPackageReceive(): Result<Serializable> {
    return receiveGameBigPackage(0, 0)
}
