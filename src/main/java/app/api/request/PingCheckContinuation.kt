package app.api.request

import com.dravitro.api.ConfigApi

/** Block run by checkPing: checks [pingHost] through [ConfigApi]. */
suspend fun checkPing(pingHost: String) = ConfigApi.checkDomain(pingHost)

/** The health check of a domain (`<domain>/api/checkDomain/v1`, 3 s). */
suspend fun String.checkDomain() = ConfigApi.checkDomain(this)
