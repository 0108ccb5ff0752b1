/*
 * Six suspend calls share one path. Each passes its headers, client, signed URL and body to
 * postFor, which gets the envelope's data text from ApiClient.postForData and parses it with the
 * shared Moshi adapter for the Type it is given. Only that Type differs between the calls, so
 * adding a call needs just its result type.
 */
package app.api.request

import app.domain.DomainLists
import app.network.ApiClient
import com.dravitro.api.moshi
import com.dravitro.bean.InviteBaseConfig
import com.dravitro.bean.InvitePrizeInfo
import com.dravitro.bean.NewVersionInfo
import com.dravitro.bean.OnlineServiceResponse
import com.dravitro.bean.PreInfo
import com.squareup.moshi.Types
import io.ktor.client.HttpClient
import java.lang.reflect.Type

// The calls of com.dravitro.api.ConfigApi: each posts the prepared body to the signed URL and
// reads the envelope's data.

private suspend fun <T> postFor(type: Type, headers: ApiClient, client: HttpClient, url: String, body: Any): T =
    moshi.adapter<T>(type).fromJson(ApiClient.postForData(headers, client, url, body)) as T

/**
 * Moshi builds list elements as beans only from a parameterized type, because a bare List class
 * loses its element type to erasure.
 */
private fun listOf(type: Type): Type = Types.newParameterizedType(List::class.java, type)

/**
 * The signature parameter is the URL that is posted to, and the body is sent as given.
 */
suspend fun ConfigDomainLoader(headers: ApiClient, client: HttpClient, signature: String, plainRequestDataJsonString: Any): DomainLists =
    postFor(DomainLists::class.java, headers, client, signature, plainRequestDataJsonString)

/**
 * This is the only call that returns a list: the data must be a JSON array, and each element is
 * read as InviteBaseConfig.
 */
suspend fun InviteBaseConfigCall(headers: ApiClient, client: HttpClient, signature: String, plainRequestDataJsonString: Any): List<InviteBaseConfig> =
    postFor(listOf(InviteBaseConfig::class.java), headers, client, signature, plainRequestDataJsonString)

suspend fun InvitePrizeInfoCall(headers: ApiClient, client: HttpClient, signature: String, plainRequestDataJsonString: Any): InvitePrizeInfo =
    postFor(InvitePrizeInfo::class.java, headers, client, signature, plainRequestDataJsonString)

suspend fun OnlineServiceFetch(headers: ApiClient, client: HttpClient, signature: String, plainRequestDataJsonString: Any): OnlineServiceResponse =
    postFor(OnlineServiceResponse::class.java, headers, client, signature, plainRequestDataJsonString)

suspend fun PreInfoLambda(headers: ApiClient, client: HttpClient, signature: String, plainRequestDataJsonString: Any): PreInfo =
    postFor(PreInfo::class.java, headers, client, signature, plainRequestDataJsonString)

suspend fun VersionInfoRequest(headers: ApiClient, client: HttpClient, signature: String, plainRequestDataJsonString: Any): NewVersionInfo =
    postFor(NewVersionInfo::class.java, headers, client, signature, plainRequestDataJsonString)
