package gamedetail

import app.api.request.ApiUtils
import betting.BettingOrderEntry
import chat.ChatVm
import chat.ui.ChatScreen
import com.dravitro.business.sport.bean.GameBean
import app.dispatch.SafeDispatcher
import app.ui.showToast
import androidx.compose.ui.platform.SoftwareKeyboardController as f4_2
import loading.loadingView
import app.util2.PagingResult

/**
 * Page body of the game detail screen: header, then either the error, the
 * loaded game or a loading view, with the bottom bar and dialogs on top.
 */
class GameDetailContent(
    @JvmField val `$keyboardController`: f4_2,
    @JvmField val `$navController`: androidx.navigation.NavHostController,
    @JvmField val `$gameSelector`: GameDetailVm,
    @JvmField val `$uiState`: PagingResult<GameBean>,
    @JvmField val `$chatVm`: ChatVm
) : kotlin.jvm.functions.Function3 {

    override fun b(paddingValues: Any?, composer: Any?, changed: Any?): Any? {
        val k = composer as androidx.compose.runtime.Composer
        val flags = (changed as Number).toInt()
        if ((flags and 0x11) == 16 && k.t()) {
            k.w()
        } else {
            val companion = f1.j_2.a_2.b
            val fillMax = androidx.compose.foundation.layout.i.c
            val unit = Unit
            k.J(-356758594)
            val keyboardController = `$keyboardController`
            // The tap block is remembered per keyboard controller. The pointer input below is
            // keyed on Unit, so it restarts only when this block instance changes.
            val controllerChanged = k.I(keyboardController)
            var remembered = k.g()
            val empty = t0.k_2.a_2.a
            if (controllerChanged || remembered == empty) {
                remembered = GameDetailSuspendLambda(keyboardController, null)
                k.C(remembered)
            }
            val tapBlock = remembered as kotlin.jvm.functions.Function2
            k.B()
            val rootModifier = y1.g0_2.a(fillMax, unit, tapBlock)

            // Row
            val rowPolicy = y.r1_2.b(y.d_2.a, f1.b_2.a_2.j, k, 0)
            val rowHash = k.D()
            val rowLocals = k.z()
            val rowModifier = f1.i.c(rootModifier, k)
            val constructor = e2.g_2.a_2.b_4
            // A layout node can only be emitted with an applier present. Without one, the code
            // throws instead of building a detached tree.
            if (k.u() == null) {
                b2.a_2.m()
                throw NullPointerException()
            }
            k.s()
            // When inserting, a new node is created from the constructor. On recomposition the
            // existing node is reused.
            if (k.m()) {
                k.x(constructor)
            } else {
                k.A()
            }
            val setMeasurePolicy = e2.g_2.a_2.f
            t0.t3_2.a(setMeasurePolicy, rowPolicy, k)
            val setLocals = e2.g_2.a_2.e_4
            t0.t3_2.a(setLocals, rowLocals, k)
            val setHash = e2.g_2.a_2.g
            // The compound hash is written only on insert or when it differs from the stored one,
            // which avoids redundant updates.
            if (k.m() || k.g() != rowHash) {
                e7.v_2.c(rowHash, k, rowHash, setHash)
            }
            val setModifier = e2.g_2.a_2.d_4
            t0.t3_2.a(setModifier, rowModifier, k)

            // Box
            val boxModifier = y.u1_2.a.a(androidx.compose.foundation.layout.i.b(companion, 1.0f), 2.0f, true)
            val boxPolicy = y.h_2.e(f1.b_2.a_2.b, false)
            val boxHash = k.D()
            val boxLocals = k.z()
            val boxMaterialized = f1.i.c(boxModifier, k)
            if (k.u() == null) {
                b2.a_2.m()
                throw NullPointerException()
            }
            k.s()
            if (k.m()) {
                k.x(constructor)
            } else {
                k.A()
            }
            t0.t3_2.a(setMeasurePolicy, boxPolicy, k)
            t0.t3_2.a(setLocals, boxLocals, k)
            if (k.m() || k.g() != boxHash) {
                e7.v_2.c(boxHash, k, boxHash, setHash)
            }
            t0.t3_2.a(setModifier, boxMaterialized, k)

            // Column
            val vertical = y.d_2.c
            val start = f1.b_2.a_2.m
            val columnPolicy = y.q_2.a(vertical, start, k, 0)
            val columnHash = k.D()
            val columnLocals = k.z()
            val columnModifier = f1.i.c(fillMax, k)
            if (k.u() == null) {
                b2.a_2.m()
                throw NullPointerException()
            }
            k.s()
            if (k.m()) {
                k.x(constructor)
            } else {
                k.A()
            }
            t0.t3_2.a(setMeasurePolicy, columnPolicy, k)
            t0.t3_2.a(setLocals, columnLocals, k)
            if (k.m() || k.g() != columnHash) {
                e7.v_2.c(columnHash, k, columnHash, setHash)
            }
            t0.t3_2.a(setModifier, columnModifier, k)

            // Header height follows aspect ratio 1.476. For example, width 360 gives a height of
            // about 244.
            val headerModifier = androidx.compose.foundation.layout.c_2.a(
                androidx.compose.foundation.layout.i.e(companion, 1.0f),
                1.476f
            )
            val vm = `$gameSelector`
            val chatVm = `$chatVm`
            val state = `$uiState`
            ChooseAllGamesContent(headerModifier, state, vm, chatVm, k, 6)
            // Three outcomes. Failure shows a toast with retry, success shows the game body, and
            // any other state shows the loading view.
            val isFailure = state is PagingResult.Failure
            val navController = `$navController`
            if (isFailure) {
                // Each branch opens its own group key, so switching state replaces the group
                // instead of reusing the other branch's slots.
                k.J(488298383)
                val errorMsg = ApiUtils.getErrorMessage((state as PagingResult.Failure).exception)
                k.J(-1785361245)
                val vmChanged = k.l(vm)
                var current = k.g()
                if (vmChanged || current == empty) {
                    current = GameDetailVmAction(vm, 0)
                    k.C(current)
                }
                val onRetry = current as kotlin.jvm.functions.Function0
                k.B()
                // Retry runs GameDetailVmAction with 0 on the current VM, remembered per VM.
                showToast(null, errorMsg, null, false, null, null, onRetry, k, 0, 61)
                k.B()
            } else if (state is PagingResult.Success<*>) {
                k.J(488645335)
                val matchBean = state.data as GameBean

                // Column
                val bodyPolicy = y.q_2.a(vertical, start, k, 0)
                val bodyHash = k.D()
                val bodyLocals = k.z()
                val bodyModifier = f1.i.c(fillMax, k)
                if (k.u() == null) {
                    b2.a_2.m()
                    throw NullPointerException()
                }
                k.s()
                if (k.m()) {
                    k.x(constructor)
                } else {
                    k.A()
                }
                t0.t3_2.a(setMeasurePolicy, bodyPolicy, k)
                t0.t3_2.a(setLocals, bodyLocals, k)
                if (k.m() || k.g() != bodyHash) {
                    e7.v_2.c(bodyHash, k, bodyHash, setHash)
                }
                t0.t3_2.a(setModifier, bodyModifier, k)

                // Box
                val contentModifier = y.s_2.a(androidx.compose.foundation.layout.i.e(companion, 1.0f), 1.0f)
                val contentPolicy = y.h_2.e(f1.b_2.a_2.i, false)
                val contentHash = k.D()
                val contentLocals = k.z()
                val contentMaterialized = f1.i.c(contentModifier, k)
                if (k.u() == null) {
                    b2.a_2.m()
                    throw NullPointerException()
                }
                k.s()
                if (k.m()) {
                    k.x(constructor)
                } else {
                    k.A()
                }
                t0.t3_2.a(setMeasurePolicy, contentPolicy, k)
                t0.t3_2.a(setLocals, contentLocals, k)
                if (k.m() || k.g() != contentHash) {
                    e7.v_2.c(contentHash, k, contentHash, setHash)
                }
                t0.t3_2.a(setModifier, contentMaterialized, k)

                k.J(-2112388688)
                val loadingState: androidx.compose.runtime.MutableState = chatVm.isLoading
                // The footer is shown only while the chat VM is not loading. Padding mask 7 leaves
                // the first three sides at 0 and sets the bottom to 55.
                if (!(loadingState.value as Boolean)) {
                    GameDetailFooter(
                        f1.i.a(
                            androidx.compose.foundation.layout.g_2.j(fillMax, 0.0f, 0.0f, 0.0f, 55f, 7),
                            f2.w2_2.a_6,
                            y.i2_2(3)
                        ),
                        vm, navController, matchBean, k, 0
                    )
                }
                k.B()
                // Reads the loading flag again. The back handler below is enabled only while it is
                // true and dispatches to the chat VM.
                val visibleNow = loadingState.value as Boolean
                k.J(-2112365790)
                val chatChanged = k.l(chatVm)
                var back = k.g()
                if (chatChanged || back == empty) {
                    back = SafeDispatcher(7, chatVm)
                    k.C(back)
                }
                val onBack = back as kotlin.jvm.functions.Function0
                k.B()
                c.g_2.a(visibleNow, onBack, k, 0, 0)
                ChatScreen(6, fillMax, chatVm, k, navController, loadingState.value as Boolean)
                androidx.compose.animation.a_2.c(
                    chatVm.showGameInfo.value as Boolean, null, null, null, null,
                    b1.b_2.c(-1711869745, k, GameInfoAnimatedContent(vm, chatVm, matchBean)),
                    k, 196608, 30
                )
                BettingOrderEntry(
                    navController,
                    androidx.compose.foundation.layout.g_2.j(companion, 0.0f, 0.0f, 17f, 58f, 3),
                    k, 48
                )
                // Closes the inner box, then the body column, then the success group. The order
                // must mirror the opens.
                k.H()
                k.H()
                k.B()
            } else {
                k.J(491665479)
                loadingView(null, null, k, 0, 3)
                k.B()
            }
            // Closing the outer column here puts the bottom bar and dialogs inside the weighted
            // box, drawn over its content.
            k.H()
            GameDetailBottomBar(navController, null, vm, k, 0)
            GameDetailDialogs(vm, k, 0)
            // Closes the weighted box and then the row.
            k.H()
            k.H()
        }
        return Unit
    }
}
