/*
 * Defines each navigation destination as a singleton of the sealed Route class, and each carries
 * the string used both to register the destination and to navigate to it. Plain routes navigate
 * straight away. Routes that extend LoginRequiredRoute first call isLoggedIn and, when it is
 * false, pass the NavController to ensureLoggedIn instead of navigating. Eight objects add helpers
 * that store arguments before calling navigate: six write to the current back stack entry's
 * SavedStateHandle, and two put values into SavedStateUtils.store. The keys are string literals,
 * so whatever reads them must use the same spelling.
 */
package app.ui.route

import androidx.navigation.NavController
import app.data.AnnounceType
import app.lock.LockSettingsMode
import app.userdata.ensureLoggedIn
import app.userdata.isLoggedIn
import app.util2.SavedStateUtils
import com.dravitro.bean.DepositOrderBean
import com.dravitro.business.sport.bean.GameDetailParam

// 使用示例：
// 1. 获取路由对象：
//    val route = Route.DepositRoute
// 2. 获取实际路由：
//    val actualRoute = route.route // 自动获取实际路由
// 3. 导航到路由：
//    route.navigate(navController) // 自动处理登录检查
//    Route.DepositRoute.navigate(navController) // 更简洁的方式
// 4. 在NavHost中：
//    composable(route = route.route) { // 自动使用路由
//        // 组件内容
//    }

sealed class Route(val route: String) {
    // 对于不需要登录检查的路由
    open fun navigate(navController: NavController) {
        // NavController throws IllegalArgumentException when no destination in its graph matches
        // this string, so every route used here must also be registered in the NavHost.
        navController.navigate(route)
    }

    // 对于需要登录检查的路由
    open class LoginRequiredRoute(route: String) : Route(route) {
        /**
         * Marked final so that no login-gated object, or its helper methods, can bypass the check
         * below.
         */
        final override fun navigate(navController: NavController) {
            if (isLoggedIn()) {
                navController.navigate(route)
            } else {
                // Nothing is navigated in this branch, so a later call is needed to reach the
                // route once the user is logged in.
                navController.ensureLoggedIn()
            }
        }
    }

    // 首页
    data object HomeRoute : Route("Home")

    // 优惠活动列表
    data object SelvoToRoute : Route("SelvoToScreen")

    // 帮助游戏
    data object HelpGameRoute : Route("HelpGameScreen") {
        /**
         * Either argument may be null, and a null is stored under its key rather than skipped.
         */
        fun navigateWithHelpGame(
            navController: NavController,
            title: String?,
            jsonFileName: String?
        ) {
            // The values go on the entry that is current before navigating, which is the calling
            // screen and not the new one. If there is no current entry, the safe calls skip the
            // writes but navigation still runs.
            navController.currentBackStackEntry?.savedStateHandle?.apply {
                set("title", title)
                set("jsonFileName", jsonFileName)
            }
            // This must come after the writes: once navigation happens, currentBackStackEntry
            // refers to the new destination.
            navigate(navController)
        }
    }

    // 帮助游戏详情
    data object HelpGameDetailRoute : Route("HelpGameDetailScreen")

    // 关于我们
    data object AboutUsRoute : Route("AboutUsView")

    // 金额换算
    data object ExchangeRoute : LoginRequiredRoute("ExchangeView")

    // 金额换算记录
    data object ExchangeRecordRoute : LoginRequiredRoute("ExchangeRecordView")

    // 充值
    data object DepositRoute : LoginRequiredRoute("DepositView")

    // 充值记录
    data object ApplyRecordRoute : LoginRequiredRoute("ApplyRecordView")

    // 提现
    data object WithdrawRoute : LoginRequiredRoute("WithdrawView")

    // 提现记录
    data object WithdrawOrderRoute : LoginRequiredRoute("WithdrawOrderView")

    // 钱包
    data object WalletRoute : LoginRequiredRoute("WalletView")

    // 电子游戏
    data object EgameRoute : LoginRequiredRoute("EgameView")

    // 电子游戏搜索
    data object EgameSearchRoute : LoginRequiredRoute("EgameSearchView")

    // 联系我们
    data object ContactUsRoute : Route("contact_us")

    // 反馈
    data object FeedbackRoute : LoginRequiredRoute("FeedbackView")

    // 我的反馈
    data object MyFeedbackRoute : LoginRequiredRoute("MyFeedbackView")

    // 反馈详情
    data object FeedbackDetailRoute : LoginRequiredRoute("FeedbackDetailView")

    // 个人信息
    data object PersonalInfoRoute : LoginRequiredRoute("PersonalInfoView")

    // 修改登录密码
    data object ModifyPasswordRoute : LoginRequiredRoute("ModifyPasswordView")

    // 绑定邮箱
    data object BindEmailRoute : LoginRequiredRoute("BindEmailView")

    // 实名认证
    data object BindRealNameRoute : LoginRequiredRoute("RealNameView")

    // 绑定银行卡
    data object AddBankCardRoute : LoginRequiredRoute("AddBankCardView")

    // 绑定虚拟币
    data object AddCommonRoute : LoginRequiredRoute("AddCommonView")

    // 绑定支付宝
    data object AddAlipayRoute : LoginRequiredRoute("AddAlipayView")

    // 绑定虚拟币卡
    data object AddVirtualCardRoute : LoginRequiredRoute("AddVirtualCardView")

    // 交易明细
    data object TradeDetailRoute : LoginRequiredRoute("TradeDetailView")

    // 交易记录
    data object TradeRecordRoute : LoginRequiredRoute("TradeRecordView")

    // 转账
    data object TransferRoute : LoginRequiredRoute("TransferView")

    // 任务大厅
    data object TalroVoTaskRoute : LoginRequiredRoute("TalroVoTaskView")

    // 彩票
    data object LotteryRoute : LoginRequiredRoute("LotteryView")

    // 彩票记录
    data object LotteryRecordRoute : LoginRequiredRoute("LotteryRecordView")

    // 账号管理
    data object AccountManagerRoute : LoginRequiredRoute("AccountManagerView")

    // 投注记录
    data object BetRecordRoute : LoginRequiredRoute("BetRecordView")

    // 游戏记录
    data object SettleBetRecordRoute : LoginRequiredRoute("SettleBetRecordView") {
        // Because this is a login-gated route, the flag is written even when the user is not
        // logged in and no navigation follows. It then stays on the calling entry.
        fun navigateWithShareFlag(navController: NavController, isShareOrder: Boolean) {
            navController.currentBackStackEntry?.savedStateHandle?.set(
                "isShareOrder",
                isShareOrder
            )
            // This goes through LoginRequiredRoute.navigate, so the login check happens only after
            // the flag has been stored.
            navigate(navController)
        }
    }

    // VIP
    data object VipRoute : LoginRequiredRoute("VipScreen")

    // 赛事
    data object SportHomeRoute : LoginRequiredRoute("SportHomeView")

    // 赛事 -> 联赛
    data object ChampainDetailRoute : LoginRequiredRoute("ChampainDetailView") {
        fun navigateWithLeague(
            navController: NavController,
            leagueId: String,
            gameType: String,
            leagueName: String
        ) {
            // All three values are non-null strings and are written on the caller's entry under
            // separate keys.
            navController.currentBackStackEntry?.savedStateHandle?.apply {
                set("leagueId", leagueId)
                set("gameType", gameType)
                set("leagueName", leagueName)

            }

            // If the user is logged out, the three values remain on the caller's entry and no
            // navigation takes place.
            navigate(navController)
        }
    }

    // 赛事 -> 投注记录
    data object BettingRoute : LoginRequiredRoute("BettingView")

    // 赛事 -> 足球详情
    data object GameDetailRoute : LoginRequiredRoute("GameDetailView") {
        fun navigateWithGameDetail(navController: NavController, gameDetailParam: GameDetailParam) {
            // SavedStateHandle.set rejects value types that cannot be saved into a Bundle, so
            // GameDetailParam has to be such a type or this call throws.
            navController.currentBackStackEntry?.savedStateHandle?.apply {
                set("gameDetailParam", gameDetailParam)
            }
            navigate(navController)
        }
    }

    // 赛事 -> 跑马灯列表
    data object SportMarqueeListRoute : LoginRequiredRoute("SportMarqueeListView")

    // 优惠活动-AlsaRexScreen
    data object AlsaRexRoute : LoginRequiredRoute("AlsaRexScreen")

    // 优惠活动-DepositActivityScreen
    data object DepositActivityRoute : LoginRequiredRoute("DepositActivityScreen")

    // 优惠活动-ReDepositActivityScreen
    data object ReDepositActivityRoute : LoginRequiredRoute("ReDepositActivityScreen")

    // 优惠活动-NormalActivityView
    data object NormalActivityRoute : LoginRequiredRoute("NormalActivityView")

    // 设置
    data object SettingsRoute : Route("SettingsView")

    // 找回密码
    data object FindPwRoute : Route("FindPwView")

    // 佣金提取中心
    data object WelfareCenterRoute : LoginRequiredRoute("WelfareCenterView")

    // 隐私政策
    data object PrivatePolicyRoute : Route("PrivatePolicyView")

    // 通知
    data object MessageNotifyRoute : LoginRequiredRoute("MessageNotifyView") {
        fun navigateWithMessageType(navController: NavController, type: AnnounceType) {
            // Only type.value is stored, not the AnnounceType itself, so the reader receives the
            // raw value and has to map it back.
            navController.currentBackStackEntry?.savedStateHandle?.set(
                "MessageDefSubType",
                type.value
            )
            // The login check runs only after the write, so a logged-out caller keeps this key on
            // its own entry.
            navigate(navController)
        }
    }

    // 消息通知／消息详情
    data object MessageDetailRoute : LoginRequiredRoute("MessageDetailView")

    // 内部网页
    data object InternalWebRoute : Route("InternalWebView")

    // 旧内部网页
    data object OldInternalWebRoute : Route("OldInternalWebView")

    // 场馆网页
    data object VenueWebRoute : LoginRequiredRoute("VenueWebView")

    // LockSettings
    data object LockSettingsRoute : Route("LockSettingsView") {
        fun navigateWithLockMode(navController: NavController, mode: LockSettingsMode) {
            // The enum's name string is stored, so the reader needs LockSettingsMode.valueOf to
            // rebuild it. Renaming a constant changes the stored value.
            navController.currentBackStackEntry?.savedStateHandle?.set(
                "lockSettingsMode",
                mode.name
            )
            // LockSettingsRoute is a plain Route, so navigation always follows the write.
            navigate(navController)
        }
    }

    // LockSwitch
    data object LockSwitchRoute : LoginRequiredRoute("LockSwitchView")

    // safetySetting
    data object SecuritySettingsRoute : LoginRequiredRoute("SecuritySettingsScreen")

    // 访问设备信息
    data object DeviceInfoRoute : Route("DeviceInfoView")

    // 官方赞助
    data object OfficialSponsorRoute : Route("official_sponsor")

    // 相关条款
    data object RelevantClauseRoute : Route("RelevantClauseView")

    // 我的客服
    data object MyServiceRoute : Route("MyServiceView")

    // RealizeVirtual 界面
    data object RealizeVirtualRoute : Route("RealizeVirtualView")

    // 引导登录认证界面
    data object LoginAuthRoute : Route("LoginAuthView") {
        /**
         * The arguments go into SavedStateUtils.store rather than a SavedStateHandle, under keys
         * that all share the login_auth_ prefix.
         */
        fun navigateWithLoginAuth(
            navController: NavController,
            tips: String,
            phone: String?,
            account: String,
            password: String,
            rememberPassword: Boolean
        ) {

            SavedStateUtils.store.apply {
                put("login_auth_tips", tips)
                // phone is the only nullable argument and is passed to put as it is.
                put("login_auth_phone", phone)
                put("login_auth_account", account)
                put("login_auth_pwd", password)
                put("login_auth_remember", rememberPassword)
            }
            // Because this is a plain Route, navigation always follows, and the five values are
            // stored before the destination opens.
            navigate(navController)
        }
    }

    // 充值订单界面
    data object DepositOrderRoute : LoginRequiredRoute("DepositOrderView") {
        /**
         * Login-gated, but the order bean is put into the store before the check, so it is stored
         * even when the user is not logged in.
         */
        fun navigateWithOrder(navController: NavController, bean: DepositOrderBean) {
            // This is the only key the method writes, and it matches nothing else in Route.
            SavedStateUtils.store.put("depositOrderBean", bean)
            navigate(navController)
        }
    }

    // 邀请好友
    data object PopularizeRoute : Route("PopularizePage")

    // 帮助中心
    data object HelpCenterRoute : Route("HelpCenterPage")

    // 加入我们
    data object JoinUsRoute : Route("JoinUsPage")

    // 领取奖品签到记录
    data object AwardCheckInRecordRoute : Route("AwardCheckInRecordPage")

    // 日期签到领取
    data object DateCheckInRoute : Route("DateCheckInPage")
}
