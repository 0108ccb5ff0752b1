/*
 * Turns a Ktor HTTP response into its payload text. Both entry points read the body through
 * decryptResponse, which AES-decrypts a Base64 body when the request URL contains a marker path
 * and otherwise returns it unchanged. commonKtorConvert then parses the JSON envelope, returns
 * data only for status_code 6000, and throws ApiException for every other code after any side
 * effect.
 */
package app.common

import android.util.Base64
import app.sport.api.SportSettings
import io.ktor.http.isSuccess
import app.ui.route.mainNavHostController
import app.userdata.ensureLoggedIn
import app.userdata.isLoggedIn
import app.common.RetryDomainTags.retryStateKey
import com.dravitro.api.site
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import org.json.JSONObject

/**
 * Blocks the calling thread, and a non-2xx status throws HttpStatusException before the body is
 * decrypted.
 */
fun HttpResponse.commonKtorConvert(response: HttpResponse = this): String {
    return runBlocking(EmptyCoroutineContext) {
        if (!response.status.isSuccess()) {
            throw HttpStatusException(
                response.status.value,
                response.body<String>(),
                response
            )
        }
        val sendJson = decryptResponse(response)
        // apiName is used only for logging and is null when the request has no retry state
        // attribute.
        val apiName = response.request.attributes.getOrNull(retryStateKey)?.apiName

        Timber.tag("test").d("$apiName 返回:=====$sendJson")
        val json = JSONObject(sendJson)
        // optInt gives 0 when status_code is missing, so such bodies fall through to ApiException.
        val code = json.optInt("status_code")
        val message = json.optString("message")
        val data = json.optString("data")


        when (code) {
            6001 -> {
                // 已登录时退回首页
                if (isLoggedIn()){
                    Timber.tag("test").d("sMainNavHostController=$mainNavHostController  sMainNavHostController.logoutToHome()")
                    // Navigation is launched on the main dispatcher without waiting, so the
                    // ApiException below is still thrown for this code.
                    GlobalScope.launch(Dispatchers.Main){ mainNavHostController.ensureLoggedIn() }
                }
            }
            6032 ->{
                SportSettings.venueLaunch = null
            }
            6000 -> {
                return@runBlocking data
            }
        }
        Timber.tag("test").d("$apiName throw KtorParseException")
        throw ApiException(code,  message, data)
    }
}

fun noConvert(response: HttpResponse): String {
    val body = runBlocking { response.body<String>() }
    return runBlocking { decryptResponse(response) }
}

private suspend fun decryptResponse(response: HttpResponse): String {
    var responseJson = response.body<String>()
    // 请求地址包含"/xxxx/"时，响应体为加密数据
    val delimiter = "/xxxx/"
    val content = response.request.url.toString()
    if(content.contains(delimiter)){
        try {
            // Base64编码的密文
            val hexEncodedData = responseJson

            // 创建AES解密器
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            // Kotlin encodes both strings as UTF-8, and AES needs a 16, 24 or 32 byte key and a
            // 16-byte IV.
            val secretKey = SecretKeySpec(site.httpEncryptKey.toByteArray(), "AES")
            val ivParameterSpec = IvParameterSpec(site.httpEncryptIv.toByteArray())

            // 初始化解密器
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)

            // 对数据进行解密
            val decodedData = Base64.decode(hexEncodedData,Base64.NO_WRAP)
            val decryptedBytes = cipher.doFinal(decodedData)

            // 将解密后的字节转换为字符串
            responseJson = String(decryptedBytes)

        }catch (e : Exception){
            e.printStackTrace()
            // Decryption errors are printed and rethrown, so callers see the cipher or Base64
            // exception.
            throw e
        }
    }
    return responseJson
}
