package app.callbacks

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.auth.BindOrAuthPhoneViewModel
import app.common.AccountPageCount
import app.phone.PhoneAuthHandlers
import app.screens.AccountScreenRecompose
import app.ui.Scaffolds
import app.wallet.AccountTypeViewModel
import androidx.compose.runtime.Composer as k_2

/**
 * Wires a back handler, a phone-auth handler, and a scaffold whose top bar and content share one
 * pagerState and coroutine scope.
 */
public fun AccountScreen(
    navController: androidx.navigation.NavHostController,
    accountTypeViewModel: AccountTypeViewModel,
    `$composer`: k_2,
    `$changed`: Int,
) {
    val composer = `$composer`.q(383041521)
    var `$dirty`: Int
    if ((`$changed` and 6) == 0) {
        `$dirty` = (if (composer.l(navController)) 4 else 2) or `$changed`
    } else {
        `$dirty` = `$changed`
    }

    if ((`$changed` and 0x30) == 0) {
        `$dirty` = `$dirty` or (if (composer.l(accountTypeViewModel)) 32 else 16)
    }

    // Skips only when both arguments are unchanged (pattern 0x12) and the composer allows
    // skipping.
    if ((`$dirty` and 0x13) == 18 && composer.t()) {
        composer.w()
    } else {
        composer.p0()
        if ((`$changed` and 1) != 0 && !composer.b0()) {
            composer.w()
        }
        composer.V()
        val rememberedScope = composer.g()
        val empty = k_2.a_2.a
        // The remembered scope is reused. A new one is built only while the slot is empty.
        val coroutineScope = (
            if (rememberedScope == empty) o6.f_2.b(t0.s0_2.g(composer), composer) else rememberedScope
            ) as t0.c0_2
        val scope = coroutineScope.a
        val initialPage = accountTypeViewModel.initialPage
        composer.J(-790416068)
        val viewModelChanged = composer.l(accountTypeViewModel)
        var rememberedPageCount = composer.g()
        // The page-count lambda is rebuilt only when accountTypeViewModel changes, so pagerState
        // keeps a stable lambda.
        if (viewModelChanged || rememberedPageCount == empty) {
            rememberedPageCount = AccountPageCount(accountTypeViewModel, 1)
            composer.C(rememberedPageCount)
        }
        val pageCount = rememberedPageCount as () -> Int
        composer.U(false)
        val pagerState = b0.w0_2.b(initialPage, pageCount, composer, 0, 2)
        composer.J(-790414150)
        // Uses the non-short-circuit or, so both comparisons always run and each slot is visited.
        val backChanged = composer.l(accountTypeViewModel) or composer.l(navController)
        var rememberedBack = composer.g()
        if (backChanged || rememberedBack == empty) {
            rememberedBack = AccountBackAction(0, accountTypeViewModel, navController)
            composer.C(rememberedBack)
        }
        val onBack = rememberedBack as () -> Unit
        composer.U(false)
        composer.J(-790403812)
        val onBackChanged = composer.I(onBack)
        var rememberedBackPress = composer.g()
        // The wrapper is rebuilt only when onBack is unequal, so the system back handler and the
        // top bar share one action.
        if (onBackChanged || rememberedBackPress == empty) {
            rememberedBackPress = BackActionInvoker(onBack, 0)
            composer.C(rememberedBackPress)
        }
        val onBackPressed = rememberedBackPress as () -> Unit
        composer.U(false)
        c.g_2.a(false, onBackPressed, composer, 0, 1)
        composer.f(1729797275)
        val viewModelStoreOwner = w4.a_2.a(composer)
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val defaultCreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }

        val created = w4.b_2.b(
            BindOrAuthPhoneViewModel::class,
            viewModelStoreOwner,
            null,
            null,
            defaultCreationExtras,
            composer,
        )
        composer.U(false)
        val phoneViewModel = created as BindOrAuthPhoneViewModel
        // $dirty and 0xe forwards only navController's change bits as the handler's first slot.
        PhoneAuthHandlers.PhoneAuthHandler(navController, phoneViewModel, composer, `$dirty` and 0xe)
        Scaffolds.AppScaffold(
            null,
            b1.b_2.c(
                1131012612,
                composer,
                AccountTopBar(onBack, accountTypeViewModel, pagerState, scope, navController, phoneViewModel),
            ),
            null,
            null,
            null,
            0,
            null,
            b1.b_2.c(
                2100450203,
                composer,
                AccountContent(pagerState, scope, phoneViewModel, accountTypeViewModel, navController),
            ),
            composer,
            12582960,
            125,
        )
    }
    val recomposeScope = composer.W()
    if (recomposeScope != null) {
        // The restart lambda replays both arguments with the original $changed.
        recomposeScope.d = AccountScreenRecompose(navController, accountTypeViewModel, `$changed`, 1)
    }
}
