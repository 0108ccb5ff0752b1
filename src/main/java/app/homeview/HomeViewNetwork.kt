package app.homeview

import app.api.request.AdvertisingApi
import app.api.request.GameApi
import com.dravitro.api.ConfigApi

/** The home view's server calls. */
object HomeViewNetwork {
    /**
     * What the lobby loads: banners, the game categories (with [useCache] the copy an earlier
     * start stored), the marquee notices (category "1"), the hot matches and the site's pre-info.
     */
    class HomeViewRepository {
        suspend fun banners(useCache: Boolean = false) = AdvertisingApi.queryBannerList(useCache)
        suspend fun games(useCache: Boolean = false) = GameApi.queryGameAppByType(useCache)
        suspend fun notices() = AdvertisingApi.queryNoticeList("1")
        suspend fun hotGames() = GameApi.queryHotGameDialog()
        suspend fun preInfo() = ConfigApi.getPreInfo()
    }
}
