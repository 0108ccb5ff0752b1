/*
 * Forwards to getDefaultKaptcha and returns its Result unchanged.
 */
package app.api.request

import java.io.Serializable

public suspend fun SiteApi.defaultKaptcha(): Result<Serializable> {
    return this.getDefaultKaptcha()
}
