/*
 * Loads virtual accounts by POSTing a JSON body and mapping the decoded reply to AccountBean
 * items. load takes headers from the ApiClient and runs a VirtualAccountRequest on the IO
 * dispatcher, with cacheKey as both URL and retry tag. It passes the response through
 * CommonKtorConverter.converter and parses the resulting JSON array of VirtualCardBean with the
 * shared moshi instance. Each entry is then converted to an AccountBean.
 */
package app.api.request

import app.common.RetryDomainTags
import app.network.ApiClient
import com.squareup.moshi.Types
import com.dravitro.api.moshi
import com.dravitro.bean.AccountBean
import com.dravitro.bean.VirtualCardBean
import com.dravitro.bean.VirtualProtocol
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo
import io.ktor.utils.io.InternalAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 虚拟地址加载器
 */
internal class VirtualAccountLoader(
    private val scope: ApiClient,
    private val request: HttpClient,
    private val cacheKey: String,
    private val body: Any,
) {
    suspend fun load(): List<AccountBean> {
        val headers = scope.toMap()
        val response = withContext(Dispatchers.IO) {
            VirtualAccountRequest(request, cacheKey, body, headers, cacheKey).execute()
        }
        // The converter result is cast to String; any other type throws ClassCastException here.
        val decrypted = CommonKtorConverter.converter(response) as String
        // A parameterized List<VirtualCardBean> type is needed because the element type is erased
        // at runtime.
        val type = Types.newParameterizedType(List::class.java, VirtualCardBean::class.java)
        val adapter = moshi.adapter<List<VirtualCardBean>>(type)
        // fromJson returns null for a JSON null, which becomes an empty list instead of an error.
        val raw = adapter.fromJson(decrypted) ?: arrayListOf()
        // Fields copy across one to one except alias, which becomes name, and protocol, which also
        // yields virtualName: TRC20 gives "TRC20". The when has no else, so a new VirtualProtocol
        // constant fails to compile until a branch is added.
        val list: List<AccountBean> = raw.map { item ->
            AccountBean(
                id = item.id,
                name = item.alias,
                address = item.address,
                xsS10 = item.xsS10,
                virtualName = when (item.protocol) {
                    VirtualProtocol.ERC20 -> "ERC20"
                    VirtualProtocol.TRC20 -> "TRC20"
                    VirtualProtocol.OMNI -> "OMNI"
                },
                virtualProtocol = item.protocol,
                isCanWithdraw = item.isCanWithdraw
            )
        }
        // Returns a mutable copy of the mapped list.
        return list.toMutableList()
    }

    private class VirtualAccountRequest(
        private val config: HttpClient,
        private val path: String,
        private val body: Any,
        private val headers: Map<String, String>,
        private val apiName: String,
    ) {
        // POSTs the body as JSON with the given headers
        @OptIn(InternalAPI::class)
        suspend fun execute(): HttpResponse {
            val builder = HttpRequestBuilder()
            builder.url(path)
            builder.contentType(ContentType.Application.Json)
            // Same body handling as in the single-decryption request: encoded content passes
            // through untouched, and other objects are tagged as Any.
            if (body is OutgoingContent) {
                builder.body = body
                builder.bodyType = null
            } else {
                builder.body = body
                builder.bodyType = typeInfo<Any>()
            }
            headers.forEach { (key, value) -> builder.headers.append(key, value) }
            builder.attributes.put(RetryDomainTags.retryStateKey, RequestTag(apiName))
            builder.method = HttpMethod.Post
            return HttpStatement(builder, config).execute()
        }
    }
}
