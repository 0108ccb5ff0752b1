package app.api.request

import com.dravitro.api.ConfigApi

/** Block run by checkPing: checks [pingHost] through [ConfigApi]. */
suspend fun checkPing(pingHost: String) = ConfigApi.checkDomain(pingHost)
