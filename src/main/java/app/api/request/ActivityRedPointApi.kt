/*
 * Requests one page of activity red-point entries and returns it as a Result, with any thrown
 * error caught by runCatching. The parameters become JSON, are optionally encrypted, and go to a
 * URL built by ApiCrypto, while ActivityInfoListLoader does the loading on the IO dispatcher.
 */
package app.api.request

import com.dravitro.api.appConfig
import com.dravitro.api.commonHeaders
import crypto.ApiCrypto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.HttpClients
import okhttp3.Headers.Companion.toHeaders

/**
 * 活动信息红点查询 API
 * 接口: /act/api/v1/redPoint/activityInfoRedPointList
 * 请求: POST  响应: 活动列表
 */
object ActivityRedPointApi {

    suspend fun fetchActivityInfoRedPointList(
        pageNo: Int,
        pageSize: Int
    ): Result<List<*>> = runCatching {
        // Only pageNo and pageSize vary, since activityTag is always empty and status is always 1.
        val params = arrayOf(
            "pageNo" to pageNo,
            "pageSize" to pageSize,
            "activityTag" to "",
            "status" to 1
        )
        val client = HttpClients.primaryClient
        val encrypt = ApiParams.encryptEnabled
        val jsString = ApiParams.toJson(params).toString()
        timber.log.Timber.tag("test")
        timber.log.Timber.d("api=/act/api/v1/redPoint/activityInfoRedPointList  jsString=$jsString domain=${appConfig.domain}")
        // The last flag is true only when the primary client equals the secondary one.
        val url = ApiCrypto.buildUrl(
            "/act/api/v1/redPoint/activityInfoRedPointList",
            encrypt,
            client == HttpClients.secondaryClient
        )
        val headers = commonHeaders().toHeaders()
        // 参数 JSON 非空时以字符串（加密开启时为密文）作为请求体
        var body: Any = params
        // If the JSON string is empty, the raw params array stays as the body.
        if (jsString.isNotEmpty()) {
            body = if (encrypt) ApiCrypto.encrypt(jsString) else jsString
        }
        withContext(Dispatchers.IO) {
            ActivityInfoListLoader(headers, client, url, body as java.io.Serializable).load()
        }
    }
}
