/*
 * Lays out an account screen as a three-argument callback that takes content padding, a Composer
 * and change flags. The result is one layout node holding a tab row above a pager. A single
 * pagerState feeds the tab row's selected index, its indicator, the tab entries and the pager, so
 * tabs and pages stay in step. The tabs also receive the coroutine scope. The node is set up in a
 * fixed order: measure policy, local map, composite key hash, then the modifier. Only after that
 * are the children emitted and composer.H() called.
 */
package app.callbacks

import app.auth.BindOrAuthPhoneViewModel
import app.theme3.ThemeState
import app.wallet.AccountTypeViewModel
import androidx.compose.runtime.Composer

internal class AccountContent(
    val pagerState: b0.b_2,
    val scope: jk.c_2,
    val phoneViewModel: BindOrAuthPhoneViewModel,
    val accountTypeViewModel: AccountTypeViewModel,
    val navController: androidx.navigation.NavHostController,
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val contentPadding = p1 as y.m1_2
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()

        val dirty = if ((changed and 6) == 0) changed or (if (composer.I(contentPadding)) 4 else 2) else changed
        // Mask 0x13 keeps bits 0, 1 and 4. Only the value 18 (bits 1 and 4) lets composer.t() skip
        // the body. Example: dirty = 4 gives 4 and 0x13 = 0, so the body runs.
        if ((dirty and 0x13) == 18 && composer.t()) {
            composer.w()
        } else {
            val companion = f1.j_2.a_2.b
            val modifier = androidx.compose.foundation.layout.g_2.e(companion, contentPadding)
                .k(androidx.compose.foundation.layout.i.c)
            val measurePolicy = y.q_2.a(y.d_2.c, f1.b_2.a_2.m, composer, 0)
            val compositeKeyHash = composer.D()
            val localMap = composer.z()
            val materialized = f1.i.c(modifier, composer)
            val nodeFactory = e2.g_2.a_2.b_4
            if (composer.u() == null) {
                b2.a_2.m()
            }
            composer.s()
            // The result of composer.m() chooses between x(nodeFactory) and A(). The same m()
            // result also forces the key hash step below.
            if (composer.m()) {
                composer.x(nodeFactory)
            } else {
                composer.A()
            }
            t0.t3_2.a(e2.g_2.a_2.f, measurePolicy, composer)
            t0.t3_2.a(e2.g_2.a_2.e_4, localMap, composer)
            val setCompositeKeyHash = e2.g_2.a_2.g
            // The hash is passed on when m() is true or when the value from composer.g() differs
            // from compositeKeyHash.
            if (composer.m() || composer.g() != compositeKeyHash) {
                e7.v_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            t0.t3_2.a(e2.g_2.a_2.d_4, materialized, composer)
            val pagerState = this.pagerState
            val currentPage = pagerState.j()
            val padding = 0f
            val tabColor = m1.h0_2.i
            val tabModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.i.e(
                    androidx.compose.foundation.layout.g_2.f(companion, padding),
                    1.0f,
                ),
                ThemeState.colors().palette().tabBackground,
                m1.h1_2.a,
            )
            val indicator = b1.b_2.c(-386844404, composer, AccountTabIndicator(pagerState))
            val divider = AccountScreenSingletons.tabRowDivider
            val scope = this.scope
            val accountTypeViewModel = this.accountTypeViewModel
            // The same tabColor fills both colour slots. The selected index is currentPage, read
            // from pagerState.j() above.
            q0.s4_2.a(
                padding,
                currentPage,
                115043328,
                tabColor,
                tabColor,
                b1.b_2.c(1582089996, composer, AccountTabs(accountTypeViewModel, pagerState, scope)),
                tabModifier,
                divider,
                indicator,
                null,
                composer,
            )
            val navController = this.navController
            val phoneViewModel = this.phoneViewModel
            // Each page is drawn by AccountPage with both view models and navController. The pager
            // shares pagerState with the tab row and indicator.
            b0.c0_2.a(
                pagerState, null, null, null, 1, 0.0f, null, null, false, false, null, null, null,
                b1.b_2.c(-1158798669, composer, AccountPage(accountTypeViewModel, navController, phoneViewModel)),
                composer, 24576, 3072, 8174,
            )
            // Called after the tab row and pager are emitted, matching the composer.s() call made
            // before the node set-up.
            composer.H()
        }
        return Unit
    }
}
