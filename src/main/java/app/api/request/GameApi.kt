package app.api.request

import android.content.Context
import app.AppContext
import app.common.RetryDomainTags
import app.network.ApiClient
import com.dravitro.api.buildHeaders
import com.dravitro.api.moshi
import com.dravitro.bean.HomeHotGameBean
import com.dravitro.bean.HomeVenueStruct
import com.squareup.moshi.Types
import crypto.CryptoUtils
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

/** The game venue calls (/game/api/v1/venue/...). */
object GameApi {
    val instance: GameApi get() = this

    private const val GAME_APP_BY_TYPE = "/game/api/v1/venue/queryGameAppByType"
    private const val HOT_GAME_DIALOG = "/game/api/v1/venue/queryHotGameDialog"

    /**
     * The home lobby's game categories with their venues. With [useCache] the answer stored under
     * the path by an earlier load comes back without a request (a fresh load stores it).
     */
    suspend fun queryGameAppByType(useCache: Boolean): Result<List<HomeVenueStruct>> = runCatching {
        val type = Types.newParameterizedType(List::class.java, HomeVenueStruct::class.java)
        val cached = if (useCache) cache().getString(GAME_APP_BY_TYPE, "").orEmpty() else ""
        val text = cached.ifEmpty { post(GAME_APP_BY_TYPE, JSONObject()) }
        val list = moshi.adapter<List<HomeVenueStruct>>(type).fromJson(text) ?: emptyList()
        if (cached.isEmpty()) cache().edit().putString(GAME_APP_BY_TYPE, text).apply()
        list
    }

    /** The hot matches of the home pop-up. */
    suspend fun queryHotGameDialog(): Result<List<HomeHotGameBean>> = runCatching {
        read(post(HOT_GAME_DIALOG, JSONObject()), Types.newParameterizedType(List::class.java, HomeHotGameBean::class.java))
    }

    private fun <T> read(text: String, type: Type): T = moshi.adapter<T>(type).fromJson(text) as T

    private fun cache() = AppContext.get().getSharedPreferences("ApiCache", Context.MODE_PRIVATE)

    /** Posts [param] to [path] on the main domain in the app's protocol; the envelope's data as text. */
    private suspend fun post(path: String, param: JSONObject): String {
        val encrypt = ApiUtils.isReleaseBuild
        val json = param.toString()
        Timber.tag("test").d("api=$path  jsString=$json")
        val url = CryptoUtils.buildUrl(path, encrypt, false)
        val body: Any = if (encrypt) CryptoUtils.encrypt(json) else json
        return withContext(Dispatchers.IO) {
            ApiClient.postForData(ApiClient.create(buildHeaders()), RetryDomainTags.primaryPlugin, url, body)
        }
    }
}
