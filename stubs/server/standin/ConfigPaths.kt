// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// site configuration, domains and advertising (com/dravitro/api/ConfigApi.kt, app/api/request/AdvertisingApi.kt).
package standin

import org.json.JSONArray

/** "1.2.10" > "1.2.9". */
private fun newer(a: String, b: String): Boolean {
    val x = a.split('.').map { it.toIntOrNull() ?: 0 }
    val y = b.split('.').map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(x.size, y.size)) (x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }).let { if (it != 0) return it > 0 }
    return false
}

val configPaths: Map<String, Handler> = mapOf(
    // Any answer means the domain works (ConfigApi.checkDomain / DomainStatusCheck).
    "/api/checkDomain/v1" to { "ok" },

    // PreInfo: ip, siteVideoActive*, siteBaseConfig (contacts, links).
    "$S/configuration/preInfo" to { data.obj("preInfo.json") },

    // The domain lists; body {"type":1,"typeList":[3,24,51],"page":1}.
    "$S/configuration/getDomain" to { data.obj("domains.json") },

    // NewVersionInfo for {"package": ...} (the file's offer, with the store's changes on top):
    // isNewVersion when the offered version is newer than the "version" header the app sends.
    "$S/configuration/updateApp" to {
        data.obj("appVersion.json").apply {
            store.appVersion.keys().forEach { put(it, store.appVersion.get(it)) }
            put("isNewVersion", newer(getString("versionName"), header("version")))
        }
    },

    // BannerBean list, enabled ones in their sort order.
    "$S/advertising/queryBannerList" to {
        JSONArray(data.objects("banners.json").filter { it.optInt("status", 1) == 1 }.sortedBy { it.optInt("sort") })
    },

    // Notices of one category ("1" the home marquee), newest first.
    "$S/advertising/queryNoticeList" to {
        val category = str("category")
        JSONArray(data.objects("notices.json").filter { category.isEmpty() || it.optString("category") == category }
            .sortedByDescending { it.optString("updatedAt") })
    },
)

/** A placeholder picture for any image URL the data files point at `${server}/static/...`. */
val staticFiles: Handler = { Raw("image/png", Png.placeholder(path)) }
