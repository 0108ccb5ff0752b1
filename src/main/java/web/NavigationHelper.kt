/*
 * Opens activity, help, VIP and in-app web pages from a NavController. Native routes get their
 * arguments written into the current back-stack entry's savedStateHandle before navigate is
 * called, so the arguments sit on the screen being left, not on the new one. openWebPage is the
 * shared web path: it adds the title to the extra params, may require login, builds the full
 * address through BannerRouter.buildUrl and hands a WebParam to OldInternalWebRoute the same way.
 * titleEntries is a shared, insertion-ordered map from a page title to a navigation action; here
 * only openVipPage fills it.
 */
package web

import app.ui.ErrorViews
import app.ui.route.Route
import app.userdata.ensureLoggedIn
import app.userdata.isLoggedIn
import com.dravitro.api.site
import com.dravitro.bean.ShareBean
import com.dravitro.business.WebParam
import androidx.navigation.NavController

/** 路由跳转帮助类 */
object NavigationHelper {
    /** 标题映射 */
    val titleEntries = linkedMapOf<String, (NavController) -> Unit>()
    /**
     * 处理活动或优惠类型的路由跳转
     *
     * @param extraParams 额外的导航参数列表，默认为空列表
     * @param activityId 活动ID
     * @param title 页面标题
     * @param carouselInfoUrl 网页活动链接
     * @param activityType 活动类型
     * 1 .首存
     * 2 .再存
     * 8 .app跳转H5、设置的跳转的地址
     * 9 .满额礼金
     * 13.活动详情H5
     * 16.抽奖活动
     * 15.活动分页
     * 17.活动详情H5
     */
    fun NavController.routeActivity(
        activityId: Int,
        title: String,
        carouselInfoUrl: String,
        activityType: String,
        extraParams: MutableList<Pair<String, String>> = mutableListOf()
    ) {
        // Matching is on the string form, so a type not listed here, e.g. "3", leads to no
        // navigation.
        when (activityType) {
            "1" -> {
                // also runs its block before navigate, so the arguments are in place when the
                // route is pushed. If currentBackStackEntry is null, navigation still happens, but
                // without the arguments.
                Route.DepositActivityRoute.also {
                    currentBackStackEntry?.savedStateHandle?.apply {
                        set("activityId", activityId)
                        set("title", title)
                        set("formType", "firstDeposit")
                    }
                }.navigate(this)
            }
            "2" -> {
                // Same hand-off as type 1, except that formType is renewalDeposit.
                Route.ReDepositActivityRoute.also {
                    currentBackStackEntry?.savedStateHandle?.apply {
                        set("activityId", activityId)
                        set("title", title)
                        set("formType", "renewalDeposit")
                    }
                }.navigate(this)
            }
            "8" -> {
                // Only a link ending in /friendInvitation goes to the web details page. Every
                // other type 8 link opens the native normal activity screen, which receives only
                // title and activityId.
                if(carouselInfoUrl.endsWith("/friendInvitation")){
                    // The path carries its own encoded title query. With a non-empty title,
                    // openWebPage and buildUrl then append further title parameters after it.
                    openWebPage("$title", "/activityDetails/$activityType?activityId=$activityId&type=$activityType&title=${title.let { BannerRouter.encodeUrlParam(it) }}&appTopicLink=/app/friendInvitation", extraParams = extraParams)
                }else{
                    Route.NormalActivityRoute.also {
                        currentBackStackEntry?.savedStateHandle?.set("title", title)
                        currentBackStackEntry?.savedStateHandle?.set("activityId", activityId)
                    }.navigate(this)
                }
            }
            "9" -> {
                Route.AlsaRexRoute.also {
                    currentBackStackEntry?.savedStateHandle?.apply {
                        set("activityId", activityId)
                        set("title", title)
                    }
                }.navigate(this)
            }
            "16" -> {
                Route.LotteryRoute.also {
                    currentBackStackEntry?.savedStateHandle?.apply {
                        set("activityId", activityId)
                        set("title", title)
                    }
                }.navigate(this)
            }
            "13","17" -> {
                // Types 13 and 17 build the same details path as the type 8 friendInvitation case,
                // e.g. id 5 with type "13" gives
                // "/activityDetails/13?activityId=5&type=13&title=...".
                openWebPage("$title", "/activityDetails/$activityType?activityId=$activityId&type=$activityType&title=${title.let { BannerRouter.encodeUrlParam(it) }}&appTopicLink=/app/friendInvitation", extraParams = extraParams)
            }
            "15" -> {
                Route.SelvoToRoute.also {
                    currentBackStackEntry?.savedStateHandle?.apply {
                        set("activityId", activityId)
                        set("title", title)
                    }
                }.navigate(this)
            }
        }
    }

    /**
     * 打开指定支付方式的存款指导页面
     *
     * @param payTypeId 支付方式ID，用于标识用户选择的支付渠道
     * @param navController 导航控制器，用于执行页面跳转
     */
    fun openDepositGuide(payTypeId:String,navController: NavController){
        // The payment type id is appended as given, e.g. "12" gives "/helpDeposit/12"; buildUrl
        // then adds the standard parameters.
        navController.openWebPage("存款教程","/helpDeposit/"
            +payTypeId
        )
    }

    /**
     * 打开内部Web页面（默认为旧版）
     *
     * 该函数用于导航至内部Web页面，支持多种参数配置，包括页面标题、URL、登录要求等
     *
     * @param title 页面标题，默认为空字符串
     * @param url 页面目标URL，若为空则显示地址错误提示
     * @param checkLogin 是否需要检查登录状态，需要时会先确保用户已登录
     * @param showCopyButton 是否显示复制按钮
     * @param sbean 分享内容Bean对象
     * @param extraParams 额外参数列表，由Pair<String, String>组成的可变参数列表
     * @return Unit 无返回值，主要通过副作用实现页面导航
     */
    fun NavController.openWebPage(
        title: String = "",
        url: String = "",
        checkLogin: Boolean = false,
        showCopyButton: Boolean = true,
        sbean: ShareBean? = null,
        extraParams: MutableList<Pair<String, String>> = mutableListOf()
    ){
        // This changes the list passed in. With the default argument a new list is made on each
        // call, so only caller-supplied lists are affected.
        if (title.isNotEmpty()) extraParams.add("title" to title)
        // The login check runs before the url check. When the user is not logged in,
        // ensureLoggedIn is called and no page opens in this call.
        if (checkLogin && !isLoggedIn()) {
            ensureLoggedIn()
            return
        }
        // An empty url shows a toast instead of navigating.
        if (url.isEmpty()) {
            ErrorViews.showToast("跳转失败：地址错误")
            return
        }
        val finalUrl = BannerRouter.buildUrl(url, title, extraParams)
        val webParam1 = WebParam(url = finalUrl, title = title, isMarquee = showCopyButton, shareBean = sbean)
        if (webParam1.url.isEmpty()) {
            ErrorViews.showToast("跳转失败：地址错误")
            return
        }
        Route.OldInternalWebRoute.also {
            // The WebParam is handed over under the savedStateHandle key "webParam" of the entry
            // being left.
            currentBackStackEntry?.savedStateHandle?.set("webParam", webParam1)
        }.navigate(this)
    }

    /**
     * 打开VIP页面
     *
     * 根据当前站点是否为主站来决定打开方式：
     * - 如果是主站，打开Web页面展示VIP特权
     * - 如果是子站，打开原生VIP页面路由
     */
    fun NavController.openVipPage(){
        // site.isHomeSite chooses between the web VIP page, which requires login, and the native
        // VipRoute.
        if (site.isHomeSite) {
            openWebPage("VIP特权", "/vip", true)
            // Registered after the page is opened, under the same title the web page uses. Each
            // call overwrites the earlier entry.
            titleEntries["VIP特权"] = { Route.VipRoute.navigate(it) }
        } else {
            Route.VipRoute.navigate(this)
        }
    }

    /**
     * 打开取款教程页面
     */
    fun NavController.openWithdrawHelp(){
        openWebPage("取款教程", "/help/helpWithdrawal")
    }
}
