/*
 * Asks the config API for the domain and returns its result.
 */
package app.api.request

import com.dravitro.api.ConfigApi

suspend fun getDomain(configApi: ConfigApi) = configApi.getDomain()
