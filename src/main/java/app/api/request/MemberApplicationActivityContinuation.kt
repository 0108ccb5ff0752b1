/*
 * Calls getMemberApplicationActivity with 0 and returns its Result unchanged.
 */
package app.api.request

import com.dravitro.api.TalroVoTaskApi
import java.io.Serializable

public suspend fun TalroVoTaskApi.memberApplicationActivity(): Result<Serializable> {
    return this.getMemberApplicationActivity(0)
}
