/*
 * Launches a venue. launch stores its arguments on the view model, calls the venue launch API in
 * viewModelScope, and toggles loading around the call. On success it clears maintenance and
 * amount, and refreshes the H5 domain when the URL is a pt.html page. It then passes to
 * doAfterLanneFenApi, which opens the venue web route or, for CRTY, sets up the sport screens. An
 * ApiException with code 6413 sets the maintenance state instead of showing an error. loading,
 * maintenance and amount are Compose state; the plain fields keep the last launch arguments for a
 * later relaunch.
 */
package lannefen

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.api.request.ApiUtils
import app.api.request.GameApi
import app.common.ApiException
import domain.refreshH5Domain
import app.home2.SportHomeVm
import leagues.fetchLeaguesCount
import app.sport.fetch.DateUtils
import app.ui.ErrorViews
import app.ui.route.Route
import app.sport.api.SportSettings
import com.dravitro.api.param.VenueLaunchParam
import com.dravitro.bean.VenueLaunch
import com.dravitro.business.sport.api.cr.GetLeaguesCountParam
import com.dravitro.business.sport.bean.GameDetailParam
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import logging.AppLogger
import java.util.Collections
import web.BannerRouter

class LanneFenVm : ViewModel() {
    /**
     * Assigned only in launch; because it is lateinit, reading it before that throws.
     */
    lateinit var mNav: NavHostController
    val loading = mutableStateOf(false)
    val maintenance = mutableStateOf(false)
    val amount = mutableStateOf("")
    fun setLoading(boolean: Boolean) {
        loading.value = boolean
    }

    fun setAmount(str: String) {
        amount.value = str
    }

    /**
     * Last values passed to launch, kept so transferAndLaunch can repeat the same launch.
     */
    var venueEnName = ""
    var venueCnName = ""
    var gameCode = ""
    var gameDetailParam: GameDetailParam? = null

    suspend fun doAfterLanneFenApi(
        venueLaunch: VenueLaunch, nav: NavHostController, venueEnName: String, venueCnName: String,
        gameDetailParam: GameDetailParam?
    ) {
        // Any venue other than CRTY opens in the web route; CRTY stays in the native sport
        // screens.
        if (venueEnName != "CRTY") {
            // Hand the venue data to the web route through the current entry's saved state
            nav.currentBackStackEntry?.savedStateHandle?.set("enName", venueEnName)
            nav.currentBackStackEntry?.savedStateHandle?.set("title", venueCnName)
            nav.currentBackStackEntry?.savedStateHandle?.set("venueLaunch", venueLaunch)
            Route.VenueWebRoute.navigate(nav)
        } else {
            SportSettings.venueLaunch = venueLaunch
            // The venue name itself is stored as the date zone id.
            DateUtils.zoneId = venueEnName
            if (gameDetailParam != null) {
                Route.GameDetailRoute.navigateWithGameDetail(
                    nav,
                    gameDetailParam = gameDetailParam
                )
            } else {
                //请求球类
                val ballTypeCache = SportHomeVm.ballTypeCache
                // The cache is shared through SportHomeVm and fetched only when empty, so later
                // launches reuse it.
                if (ballTypeCache.isEmpty()) {
                    // getOrThrow rethrows a failed fetch; the exception reaches the handler in
                    // launch, which clears loading and shows the error.
                    val list = fetchLeaguesCount(GetLeaguesCountParam("")).getOrThrow()
                    ballTypeCache.addAll(list)
                    if (ballTypeCache.size > 1) {
                        // The sort is stable and moves any "OP" entry to the end, so [OP, A, B]
                        // becomes [A, B, OP].
                        Collections.sort(ballTypeCache, BallTypeComparator())
                    }
                }
                if (ballTypeCache.isNotEmpty()) {
                    Route.SportHomeRoute.navigate(nav)
                } else {
                    ErrorViews.showToast("获取球类失败")
                }
            }
        }
    }

    fun launch(
        context: Context,
        nav: NavHostController,
        venueEnName: String,
        venueCnName: String,
        gameCode: String = "",
        gameDetailParam: GameDetailParam?,
        isActivity: Boolean = false
    ) {
        this.mNav = nav
        this.venueEnName = venueEnName
        this.venueCnName = venueCnName
        this.gameCode = gameCode
        this.gameDetailParam = gameDetailParam

        // Catches exceptions thrown in the coroutine below. The final setLoading(false) is skipped
        // in that case, so loading is reset here.
        val handler = CoroutineExceptionHandler { _, e ->
            setLoading(false)
            ErrorViews.showErrorToast(e)
        }

        viewModelScope.launch(handler) {
            setLoading(true)
            val result = GameApi.instance.lanneFenApp(
                VenueLaunchParam(
                    enName = venueEnName,
                    gameCode = gameCode, isActivity = isActivity
                )
            )
            if (result.isSuccess) {
                result.getOrThrow().also { venueLaunch ->
                    maintenance.value = false
                    setAmount("")
                    // The match ignores case, so a URL containing /PT.HTML? also counts as H5.
                    val isH5 = venueLaunch.url.contains("/pt.html?", true)
                    val hasDomain = if (isH5) {
                        refreshH5Domain()
                    } else {
                        true
                    }
                    // When refreshH5Domain returns false, nothing is navigated and only a toast is
                    // shown.
                    if (hasDomain) {
                        if (isH5) {
                            venueLaunch.url = BannerRouter.buildUrl(venueLaunch.url, "", null)
                        }
                        doAfterLanneFenApi(
                            venueLaunch,
                            mNav,
                            venueEnName,
                            venueCnName,
                            gameDetailParam = gameDetailParam
                        )
                    } else {
                        ErrorViews.showToast("暂无可用域名")
                    }
                }
            } else {
                result.exceptionOrNull()?.also {
                    val logger = AppLogger.logger
                    logger.debug("test")
                    logger.i("venueLaunch  onFailure it=${it} ${ApiUtils.getErrorMessage(it)} ${it is ApiException}")
                    // Code 6413 only sets maintenance; unlike other failures, it shows no toast
                    // and leaves amount unchanged.
                    if (it is ApiException && it.code == 6413) {
                        maintenance.value = true
                    } else {
                        ErrorViews.showErrorToast(it)
                        maintenance.value = false
                        setAmount("")
                    }
                }
            }
            // Reached after both branches unless an exception went to the handler.
            setLoading(false)
        }
    }
}
