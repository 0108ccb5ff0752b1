/*
 * Posts the body through VipConfigRequest on the IO dispatcher, turns the response into text with
 * CommonKtorConverter, and parses it into ConfigData with the shared moshi adapter.
 */
package app.api.request

import app.network.ApiClient
import app.api.request.CommonKtorConverter
import com.dravitro.api.moshi
import com.dravitro.business.activity.vip.privileges.domain.model.ConfigData
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable

// 配置信息
class VipConfigLambda(private val api: ApiClient, private val client: HttpClient, private val url: String, private val body: Serializable) {

    suspend fun invoke(scope: CoroutineScope): ConfigData {
        // 获取参数
        val genericParams = api.toMap()
        // A null from fromJson is rethrown as Throwable("fromJson error"), so callers get either a
        // ConfigData or an exception.
        return withContext(Dispatchers.IO) {
            VipConfigRequest(client, url, body, genericParams, url).invoke(this)
        }.let { CommonKtorConverter(it) }
            .let { moshi.adapter(ConfigData::class.java).fromJson(it) } ?: throw Throwable("fromJson error")
    }

}
