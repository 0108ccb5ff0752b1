/*
 * Builds the app's root composable: a NavHost that starts at the home route with default
 * transitions, plus effects keyed on the token, member info and search keyword that run the
 * startup, graph-loading and message-dispatch coroutines. Alongside this it refreshes the H5
 * domains once and checks whether member contact details are present. It also holds the global
 * NavHostController and offers addMainRoute for destinations with their own scale and slide
 * animations.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import domain.refreshH5Domain
import app.domain.getAllRemoteDomain
import app.compose.ComposeHelpers.LifecycleEffect
import app.compose.NetworkStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import member.requestMemberInfo
import app.auth.BindOrAuthPhoneViewModel
import app.userdata.AppPrefs
import app.userdata.MemberInfoState
import app.labels.EmptyTextStateHolder
import app.update.AppUpdateView
import feedback.NavHostContent
import web.WebViewModel

@Composable
fun mainContent(
    paySuccessCallback: () -> Unit,
    navController: NavHostController,
) {
    // Restarts the startup session whenever the token or the member info changes; LaunchedEffect
    // cancels the previous run when a key changes.
    LaunchedEffect(AppPrefs.token2, MemberInfoState.memberInfo) {
        StartupSessionCoroutine().run()
    }

    Box(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
        // These are the default transitions. Routes added through addMainRoute replace them with
        // their own.
        NavHost(
            navController = navController,
            startDestination = Route.HomeRoute.route,
            modifier = Modifier.fillMaxSize(),
            enterTransition = {
                AppConfigImpl.enterTransition0()
            },
            exitTransition = {
                AppConfigImpl.exitTransition0()
            },
            builder = {
                NavHostContent(paySuccessCallback, navController).invoke(this)
            },
        )

        // Reruns whenever the token changes and cancels any load still in progress.
        LaunchedEffect(AppPrefs.token2) {
            NavGraphLoadCoroutine(navController).run()
        }

        LifecycleEffect()

        AppUpdateView()

        // Keyed on the current search keyword value, so each new keyword restarts message
        // dispatch.
        LaunchedEffect(EmptyTextStateHolder.searchKeyword.value) {
            MessageDispatchCoroutine(navController).run()
        }

        CheckH5Domains()

        // Keeps NetworkStateHolder.state, which ChatVm reconnects on, up to date.
        NetworkStateHolder.ObserveNetworkState()
    }
}

@Composable
fun CheckH5Domains() {
    val coroutineScope = rememberCoroutineScope()

    // The Unit key runs this once while CheckH5Domains stays in composition. The work is launched
    // in the remembered scope on Dispatchers.IO, so it is bound to that scope's lifetime rather
    // than to the effect's.
    LaunchedEffect(Unit) {
        coroutineScope.launch(Dispatchers.IO) {
            // The lists first, so the H5 check also knows the domains the server names now.
            getAllRemoteDomain()
            val ok = refreshH5Domain()
            if (!ok) {
                AppLogger.log("CheckH5Domains checkAccessedH5Domain false")
            }
            // The flag is set even when the H5 check fails, so web views see a change after every
            // run.
            WebViewModel.domainChanged = true
        }
    }
}

/** 会员信息已齐全时直接返回 true，否则重新请求并以结果是否为空判断。 */
suspend fun isConfigured(
    bindOrAuthPhoneViewModel: BindOrAuthPhoneViewModel,
): Boolean {
    // Example: mobile is set but areaCode is empty, so requestMemberInfo(false, ...) runs; a null
    // reply gives false and any non-null reply gives true.
    return if (MemberInfoState.memberInfo.mobile.isEmpty() || MemberInfoState.memberInfo.areaCode.isEmpty()) requestMemberInfo(false, bindOrAuthPhoneViewModel) != null
    else true
}

/** 全局导航 NavHostController。 */
lateinit var mainNavHostController: NavHostController

/** 添加带统一过渡动画的 composable 目的地。 */
fun NavGraphBuilder.addMainRoute(
    route: String,
    screen: NavScreen,
) {
    // One easing curve is shared by all four 300 ms transitions. New screens scale in and out,
    // while pops slide vertically with the offset lambda returning the full height, so the screen
    // moves by its whole height.
    val easing = CubicBezierEasing(0.36f, 0.24f, 0.4f, 0.93f)
    composable(
        route = route,
        enterTransition = { scaleIn(tween(300, easing = easing)) },
        exitTransition = { scaleOut(tween(300, easing = easing)) },
        popEnterTransition = { slideInVertically(tween(300, easing = easing)) { it } },
        popExitTransition = { slideOutVertically(tween(300, easing = easing)) { it } },
        content = { screen(this, it) },
    )
}
