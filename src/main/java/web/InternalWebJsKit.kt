/*
 * Bridges JavaScript calls from a web page to native navigation, game launching, sharing, login
 * and external browser actions. The page passes callNativeMethod a JSON string with a path,
 * optional params and a callback function name, and the method dispatches on the path on the main
 * thread. The callback name is kept in shared state and consumed by invokeCallback, which calls
 * that function with an empty JSON object and then clears the name. invokeCallback runs at the
 * start of each call, before the new name is parsed, so it answers the callback stored by the
 * previous call.
 */
package web

import android.content.Context
import android.webkit.JavascriptInterface
import app.compose.WebJsKit
import com.dravitro.bean.ShareBean
import com.dravitro.business.sport.bean.GameDetailParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logger.AppLogger
import app.userdata.ensureLoggedIn
import org.json.JSONObject
import app.venue2.VenueNav.navigateHome as navigateToTab
import app.share.ShareViewModel
import util.openUrl
import lannefen.LanneFenVm
import lannefen.launchGame
import androidx.navigation.NavHostController

class InternalWebJsKit(
    private val context: Context,
    private val nav: NavHostController,
    viewModel: WebViewModel,
    private val shareVm: ShareViewModel,
    private val lanneFenVm: LanneFenVm,
    val loginAction: () -> Unit
) : WebJsKit() {

    /**
     * Set from each request's webcallback field and cleared after invokeCallback uses it; an empty
     * value means there is nothing to call back.
     */
    var callbackName = ""
    /**
     * Time of the last accepted game-detail launch, used to ignore repeat requests within one
     * second.
     */
    private var lastClickTime: Long = 0
    @JavascriptInterface
    fun callNativeMethod(data: String) {
        AppLogger.tag("test111")
        AppLogger.error("InternalWebJsKit >>> lastClickTime=$lastClickTime callNativeMethod:$data")
        invokeCallback()
        // JavascriptInterface methods are called off the main thread, so navigation and view-model
        // work is moved to the main dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val jsonObject = JSONObject(data)
                val path = jsonObject.optString("path")
                callbackName = jsonObject.optString("webcallback")
                when (path) {
                    "/game/gamedetail" -> {
                        val params = jsonObject.optJSONObject("params")
                        if (params != null) {
                            loginAction.invoke()
                            val nowDate = System.currentTimeMillis()
                            // Debounce example: with lastClickTime at 5000, a request at 5800 is
                            // ignored and one at 6200 launches.
                            if (nowDate - lastClickTime > 1000) {
                                lastClickTime = System.currentTimeMillis()

                                val sportId = params.optString("sportId")
                                val sportProject = params.optString("sportProject")
                                val leagueId = params.optString("leagueId")
                                val lotV = params.optString("enName")
                                val lotCnName = params.optString("zhName")
                                val title = params.optString("sportTitle")
                                // Only an enName of CRTY gets detail parameters; any other value
                                // launches with none.
                                val gameDetailParam = if (lotV != "CRTY") null else {
                                    GameDetailParam(sportId, sportProject, title, leagueId)
                                }
                                lanneFenVm.launchGame(context, nav, lotV, lotCnName, gameDetailParam = gameDetailParam)
                            }
                        } else {
                            // A game-detail request without params falls back to the first tab.
                            nav.navigateToTab(0)
                        }
                    }

                    "/user/share/invite" -> {
                        val params = jsonObject.optJSONObject("params")
                        if (params != null) {
                            val qrUrl = params.optString("qrUrl", "")
                            // An invite without a QR url sets no share bean.
                            if (qrUrl.isNotEmpty()) {
                                val title = params.optString("title")
                                val sub = params.optString("time")
                                val imgUrl = params.optString("imgUrl")
                                val shareBean = ShareBean(title, sub, imgUrl, qrUrl, true)
                                shareVm.setShareBean(shareBean)
                            }
                        }
                    }
                    "/user/login" -> {
                        nav.ensureLoggedIn()
                    }
                    "browser" -> {
                        val params = jsonObject.optJSONObject("params")
                        if (params != null) {
                            val url = params.optString("url", "")
                            if (url.isNotEmpty()) {
                                context.openUrl(url)
                            }
                        }
                    }
                    else -> {
                        // Other paths go to the banner router. If it handles the path, loginAction
                        // runs; otherwise the stored callback is answered.
                        if (with(BannerRouter) { nav.handleInternalRoute(path) }) {
                            loginAction.invoke()
                        } else {
                            invokeCallback()
                        }
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                AppLogger.tag("test111")
                AppLogger.error("InternalWebJsKit $exception")
            }
        }
    }

    fun invokeCallback() {
        if (callbackName.isNotEmpty()) {
            try {
                val json = JSONObject()
                // The callback receives the empty object's text {} as a quoted string argument.
                val jsCode = "javascript:$callbackName(\"$json\")"
                AppLogger.tag("test111")
                AppLogger.debug("InternalWebJsKit >>> call $callbackName")
                loadUrl(jsCode)
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                // Cleared even when loading fails, so each stored callback name is used at most
                // once.
                callbackName = ""
            }
        }
    }
}
