/*
 * Sends a POST with the given headers on the IO dispatcher, converts the Ktor response to a
 * string, and returns it parsed into a game bean; a non-String conversion result fails the cast.
 */
package app.sport.api

import app.api.request.CommonKtorConverter
import app.network2.parseGameBean
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers

class FullGameLambda(val mContext: Headers, val client: HttpClient, val url: String, val body: String) {

    suspend fun invoke(): Any? {
        val headers = mContext.toMap()
        return withContext(Dispatchers.IO) {
            FullGameRequestLambda(client, url, body, headers, url).invoke()
        }.let { response ->
            parseGameBean(
                CommonKtorConverter.converter.invoke(response) as String
            )
        }
    }
}
