/*
 * Forwards the bluefire header's taps to the app's navigation extensions. Only openBanner needs a
 * Context, which the banner router takes along with the bean.
 */
package app.home.venue

import android.content.Context
import androidx.navigation.NavController
import app.nav.toDeposit
import app.nav.toTransfer
import app.nav.toVip
import app.nav.toWithdraw
import com.dravitro.bean.BannerBean
import route.navigateToLogin
import web.BannerRouter.routeBanner

// The bluefire header's taps: each opens what the lobby's other headers open.

fun openBanner(nav: NavController, context: Context, bean: BannerBean) = nav.routeBanner(context, bean)

/**
 * No site.depositEnabled check is made here.
 */
fun openDeposit(nav: NavController) = nav.toDeposit()

fun openTransfer(nav: NavController) = nav.toTransfer()

fun openWithdraw(nav: NavController) = nav.toWithdraw()

fun openVip(nav: NavController) = nav.toVip()

fun openLogin(nav: NavController) = nav.navigateToLogin()
