package gamedetail

import actions.ActivityAction
import actions.ActivityCallback
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import chat.ChatVm
import com.dravitro.business.sport.bean.GameBean
import common.PageScaffold
import common.ValueProvider
import androidx.compose.ui.platform.SoftwareKeyboardController as f4_2
import loading.loadingOverlay
import app.util2.PagingResult
import token.checkSportToken
import app.compose.CountDownLoop
import widget.TopBar

fun GameDetailView(
    navController: androidx.navigation.NavHostController,
    gameDetailVm: GameDetailVm,
    betSelector: ChatVm,
    isLandscape: Boolean,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val k: androidx.compose.runtime.Composer = composer.q(-2044271982)
    // Each parameter has 3 bits. When the caller gave none, the stored value is compared: 4/2 for
    // the first argument, 32/16 for the second, 256/128 for the third, 2048/1024 for the fourth
    // (changed/same).
    var dirty: Int = if ((changed and 6) == 0) {
        (if (k.l(navController)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (k.l(gameDetailVm)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (k.l(betSelector)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (k.d(isLandscape)) 2048 else 1024)
    }
    // 1170 (0x492) under mask 0x493 means all four arguments are unchanged with bit 0 clear, so
    // the body can be skipped.
    if ((dirty and 0x493) == 1170 && k.t()) {
        k.w()
    } else {
        k.p0()
        if ((changed and 1) != 0 && !k.b0()) {
            k.w()
        }
        k.V()
        // Passes only the navController bits through.
        checkSportToken(navController, k, dirty and 0xe)
        val context = k.K(AndroidCompositionLocals_androidKt.b_4) as Context
        val activity = (k.K(AndroidCompositionLocals_androidKt.f_3) as View).context as Activity

        k.J(-254809048)
        val activityChanged = k.l(activity)
        var remembered = k.g()
        val empty = t0.k_2.a_2.a
        if (activityChanged || remembered == empty) {
            remembered = ActivityAction(4, activity)
            k.C(remembered)
        }
        val onBack = remembered as kotlin.jvm.functions.Function0
        k.U(false)
        k.J(-254803792)
        val activityChangedAgain = k.l(activity)
        var rememberedAction = k.g()
        if (activityChangedAgain || rememberedAction == empty) {
            rememberedAction = ActivityCallback(3, activity)
            k.C(rememberedAction)
        }
        val onAction = rememberedAction as kotlin.jvm.functions.Function0
        k.U(false)
        TopBar(null, onBack, null, null, null, null, null, null, onAction, k, 0, 253)

        val fullScreen = gameDetailVm.isFullScreen()
        k.J(-254797198)
        // The full-screen effect is rebuilt when the activity or VM changes and relaunches when
        // the fullScreen value changes.
        val fullScreenKeysChanged = k.l(activity) or k.l(gameDetailVm)
        var rememberedEffect = k.g()
        if (fullScreenKeysChanged || rememberedEffect == empty) {
            rememberedEffect = FullScreenEffect(activity, gameDetailVm, null)
            k.C(rememberedEffect)
        }
        val fullScreenEffect = rememberedEffect as kotlin.jvm.functions.Function2
        k.U(false)
        t0.s0_2.d(fullScreenEffect, fullScreen, k)

        @Suppress("UNCHECKED_CAST")
        val uiState = gameDetailVm.uiState.value as PagingResult<GameBean>
        val landscapeKey: Boolean = isLandscape
        k.J(-254788955)
        // A 2048 result under the 0x1c00 mask means isLandscape changed.
        val landscapeChanged = k.l(activity) or ((dirty and 0x1c00) == 2048)
        var rememberedStatusBar = k.g()
        if (landscapeChanged || rememberedStatusBar == empty) {
            rememberedStatusBar = StatusBarAppearanceEffect(activity, isLandscape, null)
            k.C(rememberedStatusBar)
        }
        val statusBarEffect = rememberedStatusBar as kotlin.jvm.functions.Function2
        k.U(false)
        t0.s0_2.d(statusBarEffect, landscapeKey, k)

        if (!isLandscape) {
            k.J(691771923)
            // Always true in this branch, because it runs only when isLandscape is false.
            val backEnabled = !isLandscape
            k.J(-254778100)
            val backKeysChanged = k.l(gameDetailVm) or k.l(context)
            var rememberedBack = k.g()
            if (backKeysChanged || rememberedBack == empty) {
                rememberedBack = BackPressAction(0, gameDetailVm, context)
                k.C(rememberedBack)
            }
            val onBackPressed = rememberedBack as kotlin.jvm.functions.Function0
            k.U(false)
            c.g_2.a(backEnabled, onBackPressed, k, 0, 0)
            val fillMax = androidx.compose.foundation.layout.i.c
            val shifted = dirty shl 3
            // Shifting by 3 moves the VM bits (0x30) to 0x180 and the betSelector bits (0x180) to
            // 0xc00, matching the third and fourth arguments. 6 marks the modifier as static.
            ChooseAllGamesContent(fillMax, uiState, gameDetailVm, betSelector, k, (shifted and 0x380) or 6 or (shifted and 0x1c00))
            k.U(false)
        } else {
            k.J(692142621)
            k.J(-254770950)
            var rememberedProvider = k.g()
            // Remembered once with no keys, so the same condition survives every recomposition.
            if (rememberedProvider == empty) {
                rememberedProvider = ValueProvider(1)
                k.C(rememberedProvider)
            }
            val tickCondition = rememberedProvider as kotlin.jvm.functions.Function0
            k.U(false)
            k.J(-254769673)
            val vmChanged = k.l(gameDetailVm)
            var rememberedTick = k.g()
            if (vmChanged || rememberedTick == empty) {
                rememberedTick = RefreshTickEffect(gameDetailVm, null)
                k.C(rememberedTick)
            }
            val onTick = rememberedTick as kotlin.jvm.functions.Function2
            k.U(false)
            // Refreshes every 9 seconds.
            CountDownLoop(tickCondition, 9000L, 0L, null, onTick, k, 54, 12)
            val keyboardController = k.K(f2.e2_2.n_3) as f4_2
            val content = b1.b_2.c(
                -1796939772,
                k,
                GameDetailContent(keyboardController, navController, gameDetailVm, uiState, betSelector)
            )
            PageScaffold(null, null, null, null, null, 0, null, content, k, 12582912, 127)
            k.U(false)
        }
        // Drawn in both orientations after the content, so it sits on top.
        loadingOverlay(gameDetailVm.loading.value as Boolean, null, k, 0)
    }
    // The restart scope re-invokes with the same arguments and the original changed flags.
    val scope = k.W()
    if (scope != null) {
        scope.d = GameDetailViewRestart(navController, gameDetailVm, betSelector, isLandscape, changed)
    }
}
