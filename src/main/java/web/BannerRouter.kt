/*
 * Turns banner data and route strings into navigation on a NavController. routeBanner uses the
 * banner type to choose between jumpInternal, routeActivity and handleInternalRoute.
 * handleInternalRoute maps a fixed set of path strings to screens and reports whether one matched.
 * jumpInternal uses that result to try native screens before it falls back to web pages or
 * activity routes. buildUrl prefixes relative paths with the site's base URL and appends site,
 * version, token, theme and title query parameters, each encoded through encodeUrlParam.
 */
package web

import android.content.Context
import android.util.Log
import app.theme3.ThemeState
import app.ui.route.Route
import app.userdata.AppPrefs
import app.util2.ContextUtils
import app.venue2.VenueNav
import com.dravitro.api.site
import com.dravitro.bean.BannerBean
import java.net.URLEncoder
import java.util.UUID
import web.NavigationHelper.openWebPage
import web.NavigationHelper.routeActivity
import androidx.navigation.NavController

/** 路由助手类 */
object BannerRouter {
    /**
     * 处理轮播图路由跳转逻辑
     *
     * 根据Banner的类型决定跳转方式：
     * @param context 上下文
     * @param banner Banner数据对象，包含跳转类型、目标地址等信息
     */
    fun NavController.routeBanner(context: Context, banner: BannerBean){
        // Type 0 needs a non-empty url, type 1 routes by the activity fields alone, type 2 treats
        // url as an internal path, and any other type does nothing.
        val type = banner.type
        val url = banner.url
        if (type == 0 && url.isNotEmpty()) {
            val link = banner.appTopicLink
            val title = banner.carouselTitle
            jumpInternal(context, banner.jumpType, url, banner.title, appTopicLink = link, activityId = banner.activityId, activityType = banner.activityType, carouselTitle = title)
        } else if (type == 1) {
            routeActivity(banner.activityId, banner.title,  banner.appTopicLink, banner.activityType)
        } else if (type == 2) {
            // The returned match flag is not used here, so an unmatched path leads to no
            // navigation.
            handleInternalRoute(url)
        }
    }

    /**
     * 处理内部路由请求
     *
     * 根据传入的URL路径，在NavController中导航到相应的页面或执行相应的操作。
     * 如果URL不匹配任何预定义路径，则返回false表示未处理该路由。
     *
     * @param url 路由路径，如"/user/personinfo"、"/wallet/deposit"等
     * @return Boolean 是否成功处理了该路由
     */
    fun NavController.handleInternalRoute(url: String): Boolean {
        // Matching is exact string equality, so a path with a query string or a trailing slash
        // matches no case.
        when(url) {
            // 跳转钱包
            "/wallet/transfer" -> {
                Route.TransferRoute.navigate(this)
                return true
            }
            // 跳转银行卡
            "/wallet/addbankcard" -> {
                Route.AccountManagerRoute.navigate(this)
                return true
            }
            // 跳转首页
            "/main/home" -> {
                // The integer passed to navigateHome differs per tab: 0 here, 1 for promotion and
                // 3 for mine.
                VenueNav.navigateHome(this, 0)
                return true
            }
            // 跳转优惠大厅
            "/main/promotion" -> {
                VenueNav.navigateHome(this, 1)
                return true
            }
            // 跳转我的
            "/main/mine" -> {
                VenueNav.navigateHome(this, 3)
                return true
            }
            // 跳转存款
            "/wallet/deposit" -> {
                Route.DepositRoute.navigate(this)
                return true
            }
            // 跳转客服
            "/main/service" -> {
                Route.MyServiceRoute.navigate(this)
                return true
            }
            // 跳转个人信息
            "/user/personinfo" -> {
                Route.PersonalInfoRoute.navigate(this)
                return true
            }
            // 跳转提款
            "/wallet/withdrawl" -> {
                Route.WithdrawRoute.navigate(this)
                return true
            }
        }
        // Reached only when no case matched; jumpInternal uses false to fall back to web or
        // activity handling.
        return false
    }

    /**
     * 处理内部跳转逻辑
     *
     * 根据传入的jumpType参数执行不同的跳转操作：
     * - jumpType为1时，通过外部浏览器打开URL
     * - jumpType为0时，根据activityType判断是跳转到活动页面还是通用Web页面
     *
     * @param jumpType 跳转类型，决定跳转方式（默认或外部浏览器）
     * @param url 要跳转的目标URL，如果为空则不执行任何操作
     * @param title 页面标题，用于设置Web页面的标题
     * @param activityId 活动ID，用于活动跳转时传递参数
     * @param activityType 活动类型，用于区分不同类型的跳转逻辑
     * @param appTopicLink 应用内页面链接（当前方法中未直接使用）
     * @param carouselTitle 轮播标题，当活动类型为空时作为Web页面标题
     * @param context 上下文对象，用于打开外部链接
     */
    fun NavController.jumpInternal(context: Context, jumpType: Int, url: String?, title: String, activityId: Int, activityType: String, appTopicLink: String, carouselTitle: String) {
        // A null or empty url ends here, before jumpType is checked.
        if (url.isNullOrEmpty()) return
        // jumpType values other than 0 and 1 do nothing.
        when (jumpType) {
            1 -> {
                ContextUtils.openUrl(context, url)
            }
            0 -> {
                // Known app paths take priority, e.g. url "/wallet/deposit" opens the deposit
                // screen and returns without opening a web page.
                if (handleInternalRoute(url)) return
                if (activityType.isEmpty()) {
                    // Without an activity type the url opens as a web page titled by
                    // carouselTitle, or by title when carouselTitle is empty.
                    openWebPage(carouselTitle.ifEmpty { title }, url)
                } else
                    routeActivity(activityId, title,  url, activityType)
                // Logged after either branch above has run, for every url that handleInternalRoute
                // did not match.
                Log.e("H5", "checkInternalJump fail ：$url")
            }
        }
    }

    /**
     * 跳转到默认页面
     *
     * 根据传入的URL和类型参数，将用户导航到相应的默认页面。
     *
     * @param context 上下文对象，用于页面跳转
     * @param type 页面类型标识符
     * @param url 目标页面的URL地址
     * @param title 页面标题，用于设置导航栏标题
     */
    fun NavController.jumpDefault(context: Context, type: Int, url: String?, title: String) {
        // Passes empty activity fields, so with type 0 a url that is not an internal route opens
        // as a web page titled by title.
        jumpInternal(context = context, jumpType = type, url = url, title =  title, activityId = 0, activityType = "", appTopicLink = "", carouselTitle = "")
    }

    /**
     * 对URL参数进行编码处理
     *
     * 使用UTF-8编码对输入的URL字符串进行编码，并将编码后的空格替换为百分号编码格式
     *
     * @param url 需要编码的URL字符串
     * @return 编码后的URL字符串，其中空格已被替换为%20
     */
    fun encodeUrlParam(url: String): String {
        // URLEncoder uses form encoding, where a space becomes '+'. Replacing '+' turns "a b" into
        // "a%20b". A literal '+' in the input was already encoded as %2B, so it is unaffected.
        return URLEncoder.encode(url, "UTF-8").replace("+", "%20")
    }

    /***
     * 内链拼接
     */
    fun buildUrl(url: String, title: String, extraParams: MutableList<Pair<String, String>>?): String {
        // Any url starting with "http", including https, is returned unchanged, without any of the
        // parameters.
        if (url.startsWith("http")) return url
        val baseUrl = StringBuilder()
        // Relative paths are appended directly to site.pendingUrl.
        val buildUrl = baseUrl.append(site.pendingUrl).append(url).toString()
        // Copies the caller's params into a new list so they come first and the caller's list is
        // not modified.
        val params = mutableListOf<Pair<String, String>>().apply { extraParams?.let { addAll(it) } }
        // The standard params are the site id, version name, login token, n=0, a fresh random UUID
        // per call, the platform, the page title and the current theme.
        val paramsArrayList = listOf("s" to site.id.toString(),"v" to site.versionName,"t" to AppPrefs.token,"n" to "0","random" to UUID.randomUUID().toString(),"p" to "android","title" to title,"theme" to if(ThemeState.darkTheme) "dark" else "light")
        params.addAll(paramsArrayList)
        val uriBuilder = StringBuilder(buildUrl)
        // If url already has a query, no '?' is added, and the loop then puts '&' before the first
        // pair, e.g. "/a?x=1" becomes "/a?x=1&s=...".
        if (!url.contains("?", false)) uriBuilder.append("?")
        params.forEach { (key, value) ->
            if (!uriBuilder.endsWith("?")) uriBuilder.append("&")
            // Only values are encoded; keys are appended as given.
            uriBuilder.append(key).append("=").append(encodeUrlParam(value))
        }
        return uriBuilder.toString()
    }
}
