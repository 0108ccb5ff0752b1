/*
 * Keeps login, profile, display, lock and site settings as properties delegated to preference
 * helpers, each tied to a string key and a default value. The settings live in one process-wide
 * object, so every screen reads and writes the same values. Extra value adapters cover sets and
 * objects, and the site configuration is kept as a JSON string. The API response cache store is
 * reached through a supplier rather than held directly.
 */
package app.userdata

import app.cache.CacheManager
import java.util.function.Supplier

import android.annotation.SuppressLint
import androidx.compose.runtime.mutableStateOf
import com.squareup.moshi.Moshi
import com.dravitro.api.site
import com.dravitro.business.sport.bean.HandicapType
import com.dravitro.bean.Site
import app.prefs.ValueTypes
import app.prefs.BooleanPreference
import app.prefs.ObjectValueAdapter
import app.prefs.PreferenceModel
import app.prefs.SetValueAdapter
import java.util.HashSet

@SuppressLint("StaticFieldLeak")
object AppPrefs : PreferenceModel() {

    /**
     * Adds adapters for set and object values to the model; the set-typed errorReportDomains below
     * is one such value.
     */
    override fun getTypeAdapters(): Array<ValueTypes.Adapter<*>> {
        return arrayOf(SetValueAdapter, ObjectValueAdapter)
    }

    /**
     * Compose state starting at 0, so composables that read it recompose whenever its value
     * changes.
     */
    val refreshCounter = mutableStateOf(0)

    var deviceId: String by stringPreference("deviceId", "")
    var token: String by stringPreference("token", "")
    /**
     * Read-only alias with no key of its own; each read returns whatever token holds at that
     * moment.
     */
    val token2: String get() = token

    var fullName: String by stringPreference(key = "fullName", "")
    var fullEmail: String by stringPreference(key = "fullEmail", "")
    var fullPhone: String by stringPreference(key = "fullPhone", "")

    /**
     * The stored key is "isLog1", not the property name, so renaming the key would leave values
     * saved under the old one behind.
     */
    var isLog: Boolean by BooleanPreference(key = "isLog1", default = false)
    fun isLog2(): Boolean = isLog

    var authorizedLogin: Boolean by BooleanPreference("authorizedLogin", false)

    /**
     * Account and password are stored under the keys "username" and "password", which differ from
     * the property names.
     */
    var loginAccount: String by stringPreference("username", "")
    var loginPassword: String by stringPreference("password", "")

    var hasShowedChooseHomeStyle: Boolean by BooleanPreference("hasShowedChooseHomeStyle", false)

    var rememberAccountAndPwd: Boolean by BooleanPreference("rememberAccountAndPwd", true)

    var lastThrow: String by stringPreference("lastThrow", "")

    var memberInfo: String by stringPreference("memberInfo", "")
    /**
     * The JvmName keeps this from clashing with the setter Kotlin generates for memberInfo, which
     * has the same JVM signature.
     */
    @JvmName("updateMemberInfo") fun setMemberInfo(json: String) { memberInfo = json }

    var hideEmptyVenue: Boolean by BooleanPreference("hideEmptyVenue", true)

    var isShowHot: Boolean by BooleanPreference("isShowHot", true)

    var isShowClassicalHomeStyle: Boolean by BooleanPreference("isShowClassicalHomeStyle", true)

    var hideBalance: Boolean by BooleanPreference("hideBalance", false)

    var lockOn: Boolean by BooleanPreference("lockOn", false)

    var lockPassword: String by stringPreference("lockPassword", "")

    var isDark: Boolean by BooleanPreference("isDark", false)

    var isOpenSound: Boolean by BooleanPreference("isOpenSound", true)

    var isOpenLoginViewSound: Boolean by BooleanPreference("isOpenLoginViewSound", true)

    /**
     * Holds the JSON written by saveSiteInfo, under the key "site8".
     */
    var siteString: String by stringPreference("site8", "")

    var currentHandicap: String by stringPreference("currentHandicap", HandicapType.Hk.value)

    var errorReportDomains: Set<String> by setPreference("errorReportDomains", HashSet<String>())

    /**
     * Synchronized on AppPrefs, so two saves cannot interleave their snapshots and writes.
     */
    @Synchronized // 保存站点配置信息
    fun saveSiteInfo() {
        // The domain lists are copied into new ArrayLists, so the JSON is built from a snapshot
        // rather than from the site's own lists.
        val siteCopy = site.copyWithDomains(
            reportDomain = ArrayList(site.reportDomain),
            mainDomain = ArrayList(site.mainDomain),
            chatDomain = ArrayList(site.chatDomain),
            h5Domain = ArrayList(site.h5Domain),
        )
        siteString = Moshi.Builder().build().adapter(Site::class.java).toJson(siteCopy)
    }

    /** The raw key-value store of cached API answers (app.cache.CacheManager). */
    val prefs: Supplier<CacheManager.ResponseStore> = Supplier { CacheManager.cache.store }
}
