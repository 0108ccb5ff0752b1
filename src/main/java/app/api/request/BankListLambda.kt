/*
 * Suspend function object that runs one request through executeRequest with the client's parameter
 * map. It converts the response to JSON text and parses that text as a list of BankBean.
 */
package app.api.request

import app.common.CommonKtorConvertFunction
import app.common.RequestTagKey
import app.common.executeRequest
import app.network.ApiClient
import com.dravitro.api.moshi
import com.dravitro.bean.BankBean
import com.squareup.moshi.Types
import io.ktor.client.HttpClient

/**
 * Fetches the list of available bank cards for withdrawal.
 */
internal class BankListLambda(
    private val requestClient: HttpClient,
    private val bankBean: String,
    private val params: ApiClient,
    private val cache: Boolean
) : suspend () -> List<BankBean> {
    override suspend fun invoke(): List<BankBean> {
        val response = executeRequest(requestClient, bankBean, params.toMap()) {
            if (cache) {
                // The tag is added only when cache is true. Its value wraps the same bankBean
                // string that is passed to executeRequest.
                attributes.put(RequestTagKey, RequestTag(bankBean))
            }
        }
        val json = CommonKtorConvertFunction(response)
        val type = Types.newParameterizedType(List::class.java, BankBean::class.java)
        // A parameterized type is needed because List<BankBean> is erased at runtime. A JSON null
        // yields an empty list, while a type mismatch throws JsonDataException.
        return moshi.adapter<List<BankBean>>(type).fromJson(json) ?: mutableListOf()
    }
}
