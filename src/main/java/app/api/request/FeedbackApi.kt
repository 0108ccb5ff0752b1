/*
 * Wraps the user feedback endpoints of the site API as suspend functions, each returning a Result.
 * Every method runs the same pipeline: it builds a relative path and parameter pairs, then reads
 * the current server and encryption flag. It serialises the parameters to a JSON string for the
 * debug log and builds the URL and headers. It picks the request body from that string, then posts
 * on the IO dispatcher and decodes the reply into the method's type argument. The object keeps no
 * state of its own, so each call sees the global config as it stands at that moment.
 */
package app.api.request

import app.config.ApiConfig
import app.log.AppLogger
import app.params.EmptyParams
import app.api.request.ApiUtils
import app.venue.ApiClient
import com.squareup.moshi.Moshi
import com.dravitro.api.buildHeaders
import com.dravitro.api.site
import com.dravitro.bean.FeedBackInfo
import com.dravitro.bean.MyFeedbackResponse
import com.dravitro.bean.OrderBean
import com.dravitro.bean.MyFeedbackTypeBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Stateless holder: ApiConfig and ApiSettings are read anew on each call, so switching server or
 * encryption takes effect on the next request.
 */
object FeedbackApi {//用户反馈管理相关接口

    /**
     * 用户反馈
     *
     * @param category 反馈的类别
     * @param orderNo 订单号
     * @param content 反馈内容
     * @param picUrls 图片的url地址
     * @param description 描述
     */
    suspend fun addFeedBack(category: Int,
                            content: String,
                            orderNo: String,
                            picUrls: String,
                            description: String,
                            clientVision: String,
                            device: String,
                            deviceVision: String,
    ): Result<Unit> = runCatching {
        // The path is relative; ApiUtils.buildUrl below turns it into the address actually posted
        // to.
        val url = "/site/api/v1/user/feedback/addFeedBack"
        // Pairs keep this order in the JSON. The KDoc lists orderNo before content, but positional
        // callers must follow the signature: category, content, orderNo, picUrls, description,
        // clientVision, device, deviceVision.
        val params = arrayOf<Pair<String, Any?>>(
            "category" to category,//反馈的类别
            "content" to content,//反馈内容
            "orderNo" to orderNo,//订单号
            "picUrls" to picUrls,//图片的url地址
            "description" to description,
            "clientVision" to clientVision,//客户端版本
            "device" to device,//设备
            "deviceVision" to deviceVision,//设备版本
        )
        val data: Any = params
        val server = ApiConfig.server
        // Both settings are read once here, so within one call the URL built from them and the
        // body chosen later agree, even if the globals change meanwhile.
        val encrypt = ApiSettings.encryptEnabled

        // This string serves twice: it is the plain JSON written to the debug log and the payload
        // used for the body. The log therefore shows readable parameters even when the posted body
        // is encrypted.
        val logParams = when (data) {
            is JSONObject -> data.toString()
            is String -> data
            is EmptyParams -> ""
            else -> ApiSettings.toJson(params).toString()
        }
        AppLogger.tag("test")
        AppLogger.debug("api=$url  jsString=$logParams domain=${site.domain}")
        // The third argument is true only when the configured server equals
        // ApiConfig.defaultServer.
        val apiUrl = ApiUtils.buildUrl(url, encrypt, server == ApiConfig.defaultServer)
        val headers = ApiClient.ApiClientBuilder.create(buildHeaders())
        // 参数非空时按配置加密后作为请求体
        val body: Any = if (logParams.isNotEmpty()) {
            // For example, with encryption on, the JSON holding category, content and the rest
            // goes through ApiUtils.encrypt and that result is posted. With it off, the same JSON
            // string is posted unchanged.
            if (encrypt) ApiUtils.encrypt(logParams) else logParams
        } else {
            // Reached only when serialisation yielded an empty string; the raw pair array is then
            // passed to doPostJson as is.
            params
        }
        // runCatching turns any exception thrown in this block into a failed Result, whether it
        // comes from serialising, encrypting or posting. On success, the value doPostJson returns
        // becomes the Result value.
        withContext(Dispatchers.IO){
            // With Unit as the type argument, the caller learns only success or failure and gets
            // no data.
            ApiClient.doPostJson<Unit>(
                headers = headers,
                client = server,
                url = apiUrl,
                body = body,
            )
        }
    }

    /**
     * 删除用户反馈
     *
     * @param id 用户反馈唯一标识
     */
    suspend fun delFeedBack(id: Int): Result<Unit> = runCatching{
        val url = "/site/api/v1/user/feedback/delFeedback"
        // A single id pair; nothing checks its value, so zero or negative ids reach the server
        // unchanged.
        val params = arrayOf<Pair<String, Any?>>(
            "id" to id,//用户反馈唯一标识
        )
        val data: Any = params
        val server = ApiConfig.server
        val encrypt = ApiSettings.encryptEnabled

        val logParams = when (data) {
            is JSONObject -> data.toString()
            is String -> data
            is EmptyParams -> ""
            else -> ApiSettings.toJson(params).toString()
        }
        AppLogger.tag("test")
        AppLogger.debug("api=$url  jsString=$logParams domain=${site.domain}")
        val apiUrl = ApiUtils.buildUrl(url, encrypt, server == ApiConfig.defaultServer)
        val headers = ApiClient.ApiClientBuilder.create(buildHeaders())
        val body: Any = if (logParams.isNotEmpty()) {
            if (encrypt) ApiUtils.encrypt(logParams) else logParams
        } else {
            params
        }
        // Same IO dispatch and Result capture as addFeedBack.
        withContext(Dispatchers.IO){
            ApiClient.doPostJson<Unit>(
                headers = headers,
                client = server,
                url = apiUrl,
                body = body,
            )
        }
    }

    /**
     * 查询用户未读的反馈数
     */
    suspend fun unreadNum(): Result<Int> = runCatching {
        val url = "/site/api/v1/user/feedback/unreadNum"
        // 空请求体
        val params = Any()
        val server = ApiConfig.server
        val encrypt = ApiSettings.encryptEnabled

        // Unlike the other methods, this one gets its string from a fresh Moshi instance
        // serialising the bare Any() by its runtime class, not from ApiSettings.toJson. The result
        // then drives the same empty check and encryption as elsewhere.
        val logParams = Moshi.Builder().build().adapter(params.javaClass).toJson(params)
        AppLogger.tag("test")
        AppLogger.debug("api=$url  jsString=$logParams domain=${site.domain}")
        val apiUrl = ApiUtils.buildUrl(url, encrypt, server == ApiConfig.defaultServer)
        val headers = ApiClient.ApiClientBuilder.create(buildHeaders())
        val body: Any = if (logParams.isNotEmpty()) {
            if (encrypt) ApiUtils.encrypt(logParams) else logParams
        } else {
            params
        }
        withContext(Dispatchers.IO){
            // The reply is decoded as an Int and handed back as the unread count.
            ApiClient.doPostJson<Int>(
                headers = headers,
                client = server,
                url = apiUrl,
                body = body,
            )
        }
    }

    /**
     * 查询用户反馈记录-分页
     */
    suspend fun getFeedBackList(pageNum: Int,
                                pageSize: Int,
    ): Result<MyFeedbackResponse> = runCatching{
        val url = "/site/api/v1/user/feedback/getFeedBackList"
        // No range check is done, so, for example, pageNum 0 or pageSize -1 is sent exactly as
        // given and the server decides how to treat it.
        val params = arrayOf<Pair<String, Any?>>(
            "pageNum" to pageNum,
            "pageSize" to pageSize,
        )
        val data: Any = params
        val server = ApiConfig.server
        val encrypt = ApiSettings.encryptEnabled

        val logParams = when (data) {
            is JSONObject -> data.toString()
            is String -> data
            is EmptyParams -> ""
            else -> ApiSettings.toJson(params).toString()
        }
        AppLogger.tag("test")
        AppLogger.debug("api=$url  jsString=$logParams domain=${site.domain}")
        val apiUrl = ApiUtils.buildUrl(url, encrypt, server == ApiConfig.defaultServer)
        val headers = ApiClient.ApiClientBuilder.create(buildHeaders())
        val body: Any = if (logParams.isNotEmpty()) {
            if (encrypt) ApiUtils.encrypt(logParams) else logParams
        } else {
            params
        }
        withContext(Dispatchers.IO){
            // The reply is decoded into MyFeedbackResponse, which the caller receives as the
            // Result value.
            ApiClient.doPostJson<MyFeedbackResponse>(
                headers = headers,
                client = server,
                url = apiUrl,
                body = body,
            )
        }
    }

    /**
     * 根据对应反馈id查询详情
     * @param id 反馈唯一标识
     */
    suspend fun getFeedbackInfo(id: Int): Result<FeedBackInfo> = runCatching{
        val url = "/site/api/v1/user/feedback/getFeedbackInfo"
        // The feedback id is sent as the only parameter, the same shape delFeedBack uses.
        val params = arrayOf<Pair<String, Any?>>(
            "id" to id,
        )
        val data: Any = params
        val server = ApiConfig.server
        val encrypt = ApiSettings.encryptEnabled

        val logParams = when (data) {
            is JSONObject -> data.toString()
            is String -> data
            is EmptyParams -> ""
            else -> ApiSettings.toJson(params).toString()
        }
        AppLogger.tag("test")
        AppLogger.debug("api=$url  jsString=$logParams domain=${site.domain}")
        val apiUrl = ApiUtils.buildUrl(url, encrypt, server == ApiConfig.defaultServer)
        val headers = ApiClient.ApiClientBuilder.create(buildHeaders())
        val body: Any = if (logParams.isNotEmpty()) {
            if (encrypt) ApiUtils.encrypt(logParams) else logParams
        } else {
            params
        }
        withContext(Dispatchers.IO){
            // The reply is decoded into a FeedBackInfo.
            ApiClient.doPostJson<FeedBackInfo>(
                headers = headers,
                client = server,
                url = apiUrl,
                body = body,
            )
        }
    }

    /**
     * 获取用户的投注记录
     * @param category 反馈的类别
     * @param orderNo 投注单号
     */
    suspend fun queryMemberBetList(category: Int,
                      orderNo: String,
    ): Result<List<OrderBean>> = runCatching{
        val url = "/site/api/v1/user/feedback/queryMemberBetList"
        // Both values go out as given, an empty orderNo included; this method does no filtering.
        val params = arrayOf<Pair<String, Any?>>(
            "category" to category,//反馈的类别
            "orderNo" to orderNo,//投注单号
        )
        val data: Any = params
        val server = ApiConfig.server
        val encrypt = ApiSettings.encryptEnabled

        val logParams = when (data) {
            is JSONObject -> data.toString()
            is String -> data
            is EmptyParams -> ""
            else -> ApiSettings.toJson(params).toString()
        }
        AppLogger.tag("test")
        AppLogger.debug("api=$url  jsString=$logParams domain=${site.domain}")
        val apiUrl = ApiUtils.buildUrl(url, encrypt, server == ApiConfig.defaultServer)
        val headers = ApiClient.ApiClientBuilder.create(buildHeaders())
        val body: Any = if (logParams.isNotEmpty()) {
            if (encrypt) ApiUtils.encrypt(logParams) else logParams
        } else {
            params
        }
        withContext(Dispatchers.IO){
            // The reply is decoded as a list of OrderBean; an empty list is a success, not a
            // failure.
            ApiClient.doPostJson<List<OrderBean>>(
                headers = headers,
                client = server,
                url = apiUrl,
                body = body,
            )
        }
    }

    /**
     * 查询优惠与活动
     */
    suspend fun querySiteDepositRewardConfigList(): Result<List<MyFeedbackTypeBean>> = runCatching{
        val url = "/site/api/v1/user/feedback/querySiteDepositRewardConfigList"
        // location is fixed at 0, and the method takes no arguments, so callers cannot change it.
        val params = arrayOf<Pair<String, Any?>>(
            "location" to 0,
        )
        val data: Any = params
        val server = ApiConfig.server
        val encrypt = ApiSettings.encryptEnabled

        val logParams = when (data) {
            is JSONObject -> data.toString()
            is String -> data
            is EmptyParams -> ""
            else -> ApiSettings.toJson(params).toString()
        }
        AppLogger.tag("test")
        AppLogger.debug("api=$url  jsString=$logParams domain=${site.domain}")
        val apiUrl = ApiUtils.buildUrl(url, encrypt, server == ApiConfig.defaultServer)
        val headers = ApiClient.ApiClientBuilder.create(buildHeaders())
        val body: Any = if (logParams.isNotEmpty()) {
            if (encrypt) ApiUtils.encrypt(logParams) else logParams
        } else {
            params
        }
        withContext(Dispatchers.IO){
            // The reply is decoded as a list of MyFeedbackTypeBean. As in every method here, a
            // network or decode error arrives as a failed Result rather than a thrown exception.
            ApiClient.doPostJson<List<MyFeedbackTypeBean>>(
                headers = headers,
                client = server,
                url = apiUrl,
                body = body,
            )
        }
    }
}
