/*
 * Fetches the game first-info list. The POST runs on the IO dispatcher with headers taken from the
 * ApiClient's map and the URL reused as the tag. The response then goes through
 * CommonKtorConverter and is decoded by a Moshi adapter for a list type.
 */
package app.api.request

import com.squareup.moshi.Types
import com.dravitro.api.GameFirstInfo
import com.dravitro.api.moshi
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable

class TalroVoGameFirstInfoSuspend(
    private val client: app.network.ApiClient,
    private val httpClient: HttpClient,
    private val url: String,
    private val body: Serializable
) {
    suspend fun invokeSuspend(): List<GameFirstInfo> {
        val coroutineExecutor = client
        val executorParams = coroutineExecutor.toMap()
        val coroutineContext = httpClient
        val requestTag = url
        val coroutineContext2 = coroutineContext
        val requestTag2 = body
        val requestTag3 = requestTag
        val dynamicSuspendLambda = TalroVoGameFirstInfoRequest(coroutineContext2, requestTag3, requestTag2, executorParams, requestTag)
        val data = withContext(Dispatchers.IO) { dynamicSuspendLambda.invokeSuspend() }
        val response = CommonKtorConverter.invoke(data)
        // The parameterized type makes Moshi read a JSON array into a List<GameFirstInfo>. If the
        // decode gives null, for example when the body is the literal null, the method returns an
        // empty list instead of failing.
        val type = Types.newParameterizedType(List::class.java, GameFirstInfo::class.java)
        val adapter = moshi.adapter<List<GameFirstInfo>>(type)
        return adapter.fromJson(response) ?: ArrayList()
    }
}
