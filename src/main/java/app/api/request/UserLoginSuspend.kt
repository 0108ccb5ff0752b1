/*
 * Performs login. The optional body and the ApiClient's header map are passed to the request
 * builder, which runs on the IO dispatcher with the URL as its tag. The converted response is then
 * decoded into a LoginResponse by Moshi.
 */
package app.api.request

import com.dravitro.api.moshi
import com.dravitro.bean.LoginResponse
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserLoginSuspend(
    private val client: app.network.ApiClient,
    private val httpClient: HttpClient,
    private val url: String,
    private val body: Any?
) {
    suspend fun invokeSuspend(): LoginResponse {
        val coroutineExecutor = client
        val executorParams = coroutineExecutor.toMap()
        val coroutineContext = httpClient
        val requestTag = url
        val coroutineContext2 = coroutineContext
        val requestTag2 = body
        val requestTag3 = requestTag
        val dynamicSuspendLambda = UserLoginRequest(coroutineContext2, requestTag3, requestTag2, executorParams, requestTag)
        val data = withContext(Dispatchers.IO) { dynamicSuspendLambda.invokeSuspend() }
        val response = CommonKtorConverter.invoke(data)
        val adapter = moshi.adapter(LoginResponse::class.java)
        // If decoding gives null, a LoginResponse is built by reflection through its no-argument
        // constructor. If the class has no such constructor, getDeclaredConstructor throws.
        return adapter.fromJson(response) ?: LoginResponse::class.java.getDeclaredConstructor().newInstance()
    }
}
