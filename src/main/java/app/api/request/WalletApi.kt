/*
 * Wraps the wallet-account endpoints (accounts by type, virtual-currency wallets, bank cards,
 * Alipay) as suspend functions that return Result through runCatching, so any thrown exception
 * becomes a failure instead of escaping. Calls that carry a body go through post, which serializes
 * the params, may encrypt them, builds the URL with CryptoUtils.buildPath and runs
 * HttpRequester.execute on Dispatchers.IO. Bodyless calls go through fetch and
 * HttpRequester.executeQuery. Both helpers read HttpConfig.encrypt on every call, so a change to
 * that flag affects the next request.
 */
package app.api.request

import com.dravitro.api.buildHeaders
import com.dravitro.bean.AccountBean
import com.dravitro.api.param.InsertBankParam
import com.dravitro.api.param.InsertVirtualCardParam
import com.dravitro.api.site
import com.dravitro.business.wallet.account.AccountType
import crypto.CryptoUtils
import http.RequestMethod
import json.JsonObjectMarker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.RequestMethods
import org.json.JSONObject
import util.parseIntOrZero

/**
 * 钱包、账户、虚拟币
 */
object WalletApi {

    /**
     * 序列化参数、记录日志，并在 IO 线程发起请求
     */
    @Suppress("UNCHECKED_CAST")
    private suspend inline fun <reified T> post(
        path: String,
        method: RequestMethod = RequestMethods.POST,
        params: Any = Any(),
        logParams: Boolean = true,
    ): T {
        val encrypt = HttpConfig.encrypt
        // Picks the JSON text by runtime type: a JSONObject is stringified, a String is used as
        // is, and a JsonObjectMarker gives an empty string so the branch below sends the object
        // itself. Arrays are cast unchecked to String-keyed pairs, which matches the arrayOf(key
        // to value) calls in this object. Anything else goes through the moshi adapter for its
        // class.
        val json = when (params) {
            is JSONObject -> params.toString()
            is String -> params
            is JsonObjectMarker -> ""
            is Array<*> -> HttpConfig.pairsToJson(params as Array<Pair<String, Any>>).toString()
            else -> com.dravitro.api.moshi.adapter(params.javaClass).toJson(params)
        }
        timber.log.Timber.tag("test")
        // When logParams is false the body is logged as "***", which the delete calls that send
        // twoPassword rely on.
        timber.log.Timber.d("api=$path  jsString=${if (logParams) json else "***"} domain=${site.domain}")
        // The last flag is true only for GET, so every other method gets the same path treatment
        // as POST.
        val url = CryptoUtils.buildPath(path, encrypt, method == RequestMethods.GET)
        val headers = app.network.ApiClient.create(buildHeaders())
        // 参数为空时直接发送原始参数对象
        val body: Any = if (json.isNotEmpty()) {
            // Encryption applies only to the serialized text; the raw-object branch below is never
            // encrypted.
            if (encrypt) CryptoUtils.encrypt(json) else json
        } else {
            params
        }
        // The request runs on the IO dispatcher, so callers may invoke these functions from the
        // main thread.
        return withContext(Dispatchers.IO) {
            HttpRequester.execute<T>(headers, method, url, body)
        }
    }

    /**
     * 不带请求体的请求；RAW 方法直接使用原始路径
     */
    private suspend inline fun <reified T> fetch(
        path: String,
        method: RequestMethod = RequestMethods.POST,
    ): T {
        val encrypt = HttpConfig.encrypt
        val headers = app.network.ApiClient.create(buildHeaders())
        // RAW both marks the query as unsigned and skips buildPath, so a RAW path is sent exactly
        // as given.
        val signed = method != RequestMethods.RAW
        val url = if (method != RequestMethods.RAW) {
            CryptoUtils.buildPath(path, encrypt, method == RequestMethods.GET)
        } else {
            path
        }
        return withContext(Dispatchers.IO) {
            HttpRequester.executeQuery<T>(method, url, headers, signed)
        }
    }

    /**
     * Sends the default params, which fall through to the moshi branch; the URL segment comes from
     * type.path, so every AccountType shares one list pattern.
     */
    suspend fun listAccounts(type: AccountType): Result<List<AccountBean>> = runCatching {
        post<List<AccountBean>>(path = "/fd/api/v1/${type.path}/list")
    }

    suspend fun listVirtualCards(): Result<List<AccountBean>> = runCatching {
        // The wallets come as VirtualCardBean; their protocol and withdraw flag go onto the account.
        post<List<com.dravitro.bean.VirtualCardBean>>(path = "/fd/api/v1/vCurrency/list").map {
            // Each VirtualCardBean is copied field by field into a new AccountBean, so the result
            // has the same element type as the other list calls.
            AccountBean(id = it.id, alias = it.alias, address = it.address, xs = it.xsS10, usdtProtocol = it.protocol, canWithdraw = it.isCanWithdraw)
        }
    }


    /**
     * 银行卡列表查询
     */
    suspend fun queryBankCardList(): Result<List<AccountBean>> = runCatching {
        // Uses fetch with its default POST, so the request has no body but its path still goes
        // through buildPath.
        fetch<List<AccountBean>>(path = "/fd/api/v1/bankCard/queryMemberBanksInfoList")
    }
    /**
     * 支付宝列表查询
     */
    suspend fun queryAlipayList(): Result<List<AccountBean>> = runCatching {
        post<List<AccountBean>>(path = "/fd/api/v1/alipay/list")
    }

    /**
     * 添加账号
     */
    suspend fun addAccount(
        type: AccountType,
        alias: String,
    address: String,
        imageCode: String,
    ): Result<Unit> = runCatching {
        // The three pairs become one JSON object through HttpConfig.pairsToJson.
        post<Unit>(
            path = "/fd/api/v1/${type.path}/add",
            params = arrayOf("alias" to alias, "address" to address, "imageCode" to imageCode),
        )
    }

    /**
     * 添加账号 (huiwang)
     */
    suspend fun addHuiwangAccount(
        type: AccountType,
        alias: String,
        address: String,
        huiwangPhone: String,
        huiwangAccountId: String,
        huiwangPhoneCode: String,
        imageCode: String,
    ): Result<Unit> = runCatching {
        post<Unit>(
            path = "/fd/api/v1/${type.path}/add",
            params = arrayOf(
                "alias" to alias, "address" to address,
                "huiwangPhone" to huiwangPhone, "huiwangAccountId" to huiwangAccountId,
                "huiwangPhoneCode" to huiwangPhoneCode, "imageCode" to imageCode,
            ),
        )
    }

    /**
     * 添加支付宝账号
     */
    suspend fun addAlipay(
        alias: String,
    address: String,
        imageCode: String,
        qrUrl: String,
    ): Result<Unit> = runCatching {
        post<Unit>(
            path = "/fd/api/v1/alipay/add",
            params = arrayOf("alias" to alias, "address" to address, "imageCode" to imageCode, "qrUrl" to qrUrl),
        )
    }

    /**
     * 添加银行卡
     */
    suspend fun insertBankCard(param: InsertBankParam): Result<Unit> = runCatching {
        post<Unit>(
            path = "/fd/api/v1/bankCard/insertMemberBanks",
            params = param,
        )
    }

    /**
     * 添加虚拟币卡
     */
    suspend fun insertVirtualCard(param: InsertVirtualCardParam): Result<Unit> = runCatching {
        post<Unit>(
            path = "/fd/api/v1/vCurrency/add",
            params = param,
        )
    }

    /**
     * 删除账号
     */
    suspend fun deleteAccount(type: AccountType, id: String): Result<Unit> = runCatching {
        post<Unit>(
            path = "/fd/api/v1/${type.path}/delete",
            params = arrayOf("id" to id),
        )
    }

    suspend fun deleteAlipay(id: String): Result<Unit> = runCatching {
        post<Unit>(
            path = "/fd/api/v1/alipay/delete",
            params = arrayOf("id" to id),
        )
    }

    /**
     * 删除银行卡
     */
    suspend fun deleteBankCard(cardId: String, twoPassword: String): Result<Unit> = runCatching {
        // The card id is converted with parseIntOrZero before sending, whereas deleteVirtualCard
        // sends its id as the original String.
        post<Unit>(
            path = "/fd/api/v1/bankCard/deleteMemberBanks",
            params = arrayOf("id" to cardId.parseIntOrZero(), "twoPassword" to twoPassword),
            logParams = false,
        )
    }

    /**
     * 删除虚拟币卡
     */
    suspend fun deleteVirtualCard(id: String, twoPassword: String): Result<Unit> = runCatching {
        // Logging is masked because the body contains twoPassword.
        post<Unit>(
            path = "/fd/api/v1/vCurrency/delete",
            params = arrayOf("id" to id, "twoPassword" to twoPassword),
            logParams = false,
        )
    }
}
