package com.dravitro.api

import app.api.request.ApiUtils
import app.common.RetryDomainTags
import app.network.ApiClient
import com.dravitro.bean.WithdrawOrderBean
import crypto.CryptoUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

/**
 * Wallet and money calls under `/fd/api/v1` (the source's "FinanceApi.kt"; `WalletApi2` is the
 * same object). Each posts its parameters in the app's protocol to the main domain and returns the
 * envelope's data; every failure comes back as Result.failure.
 */
object FinanceApi {

    /** Posts [params] (pairs or a bean) to [path] and reads the data as [T]. */
    @OptIn(ExperimentalStdlibApi::class)
    @PublishedApi
    internal suspend inline fun <reified T> post(path: String, vararg params: Pair<String, Any?>, bean: Any? = null): T {
        val encrypt = ApiUtils.isReleaseBuild
        val json = if (bean != null) moshi.adapter(bean.javaClass).toJson(bean) else JSONObject(params.toMap()).toString()
        // Keep the second password out of the log.
        Timber.tag("test").d("api=$path  jsString=${if (json.contains("twoPassword")) "***" else json}")
        val url = CryptoUtils.buildUrl(path, encrypt, false)
        val body = if (encrypt) CryptoUtils.encrypt(json) else json
        val data = withContext(Dispatchers.IO) {
            ApiClient.postForData(ApiClient.create(buildHeaders()), RetryDomainTags.primaryPlugin, url, body)
        }
        val type = typeOf<T>().javaType
        @Suppress("UNCHECKED_CAST")
        return when (type) {
            Unit::class.java -> Unit as T
            String::class.java -> data.trim('"') as T
            else -> moshi.adapter<T>(type).fromJson(data) as T
        }
    }

    /** The member's withdrawal orders still being processed (the newest first). */
    suspend fun getWithdrawOrderInfo(): Result<List<WithdrawOrderBean>> = runCatching {
        post<List<WithdrawOrderBean>>("/fd/api/v1/withdraw/processingOrder")
    }

    /** Cancels a withdrawal order that is still pending; the money returns to its wallet. */
    suspend fun cancelPreWithdraw(orderNo: String): Result<Unit> = runCatching {
        post<Unit>("/fd/api/v1/withdraw/cancelWithdraw", "orderNo" to orderNo)
    }
}
