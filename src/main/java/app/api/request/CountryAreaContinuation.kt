/*
 * Fetches the country/area list through ConfigApi.queryCountryArea and returns its Result
 * unchanged.
 */
package app.api.request

import com.dravitro.api.ConfigApi

class CountryAreaContinuation(private val api: ConfigApi) {

    suspend operator fun invoke(): Result<List<Any>> {

        return api.queryCountryArea()
    }
}
