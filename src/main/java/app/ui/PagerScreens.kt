/*
 * Composes a paged banner with optional timed scrolling. bannerPager turns a list into a
 * LoopPagerState plus page and indicator content. pagerContent places a LoopHorizontalPager and
 * the indicator in one node and runs the pause and auto-scroll effects. pageIndicator draws one
 * dot per indicator slot. Change bits are recomputed in each function and regrouped whenever a
 * value moves to another argument position, so argument order and bit masks must change together.
 * Each function ends by registering a restart object that holds its arguments.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.compose.AppShapes
import app.compose.BasePagerState
import app.compose.ComposeHelpers
import app.compose.LoopPagerState
import app.compose.LoopPagers
import app.theme.AppTheme

object PagerScreens {
    @JvmStatic
    fun bannerPager(
        modifier: f1.j_2,
        itemModifier: f1.j_2,
        nav: androidx.navigation.NavHostController,
        autoScroll: Boolean,
        autoDuration: Long,
        spacing: Float,
        itemColor: Long,
        list: List<*>?,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        var autoScroll = autoScroll
        var autoDuration = autoDuration
        var spacing = spacing
        val composerImpl = composer.q(1721752163)
        // The groups for itemModifier (0x30) and for autoScroll, autoDuration and spacing
        // (0x36c00) are forced on without comparing. Only modifier, nav, itemColor and list are
        // checked against earlier values.
        val dirty = (if ((changed and 6) == 0) (if (composerImpl.I(modifier)) 4 else 2) or changed else changed) or 0x30
        var dirty1 = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.l(nav)) 256 else 128) else dirty) or 0x36c00
        if ((0x180000 and changed) == 0) {
            dirty1 = dirty1 or (if (composerImpl.j(itemColor)) 1048576 else 524288)
        }
        val dirty2 = if ((0xc00000 and changed) == 0) dirty1 or (if (composerImpl.l(list)) 8388608 else 4194304) else dirty1
        val itemModifierValue: f1.j_2
        // Skipping needs the value masked with 0x492493 to equal 0x492492, and composerImpl.t() to
        // return true.
        if ((0x492493 and dirty2) == 4793490 && composerImpl.t()) {
            composerImpl.w()
            itemModifierValue = itemModifier
        } else {
            composerImpl.p0()
            // Unless bit 1 of changed is set and b0() is false, itemModifier, spacing, autoScroll
            // and autoDuration take the values below, whatever the caller passed.
            if ((changed and 1) != 0 && !composerImpl.b0()) {
                composerImpl.w()
                itemModifierValue = itemModifier
            } else {
                // Default values
                itemModifierValue = f1.j_2.a_2.b
                spacing = 0f
                autoScroll = true
                autoDuration = 4000L
            }
            composerImpl.V()
            // A null or empty list emits nothing, though the restart object is still registered
            // below.
            if (list != null && !list.isEmpty()) {
                val context = composerImpl.K(AndroidCompositionLocals_androidKt.b_4) as Context
                composerImpl.J(2092192717)
                // PageCountProvider is rebuilt only when composerImpl.l(list) is true or the slot
                // holds t0.k_2.a_2.a. Otherwise the stored instance is reused, so the page-count
                // source handed to rememberLoopPagerState stays the same object across passes.
                val listChanged = composerImpl.l(list)
                var pageCountHolder = composerImpl.g()
                if (listChanged || pageCountHolder === t0.k_2.a_2.a) {
                    pageCountHolder = PageCountProvider(0, list)
                    composerImpl.C(pageCountHolder)
                }
                val pageCount = pageCountHolder as kotlin.jvm.functions.Function0<Int>
                composerImpl.U(false)
                val pagerState = LoopPagers.rememberLoopPagerState(pageCount, composerImpl)
                // Both content objects capture their inputs when built. BannerPageContent gets the
                // resolved itemModifierValue, not the raw parameter.
                val indicator = b1.b_2.c(-1152081769, composerImpl, PagerIndicatorContent(pagerState))
                val pageContent = b1.b_2.c(
                    -513734113, composerImpl,
                    BannerPageContent(list, itemModifierValue, nav, context, itemColor)
                )
                // Regrouping for pagerContent: spacing (0x70000) shifts down 9 to the height group
                // 0x380, autoScroll (0x1c00) shifts up 6 to 0x70000, and autoDuration (0xe000)
                // shifts up 6 to 0x380000. 0x6c00000 fills the indicator and pageContent groups,
                // so pagerContent does not compare them.
                val shifted = dirty2 shl 6
                // bannerPager's spacing is passed as pagerContent's height. defaults = 24 (0x08 |
                // 0x10) lets pagerContent replace the null padding and the 0 spacing with its own
                // defaults.
                pagerContent(
                    modifier, pagerState, spacing, null, 0, autoScroll, autoDuration, indicator, pageContent,
                    composerImpl,
                    (dirty2 and 0xe) or 0x6c00000 or ((dirty2 shr 9) and 0x380) or (0x70000 and shifted) or (shifted and 0x380000),
                    24
                )
            }
        }
        val scopeUpdate = composerImpl.W()
        if (scopeUpdate != null) {
            // The restart object receives the values after defaulting, not the original
            // parameters.
            scopeUpdate.d = BannerPagerRestart(
                modifier, itemModifierValue, nav, autoScroll, autoDuration, spacing, itemColor, list, changed
            )
        }
    }

    /**
     * Bits 0x08, 0x10, 0x20, 0x40 and 0x80 of defaults select the defaults for padding, spacing,
     * autoScroll, autoDuration and indicator, in that order. A set bit fills that group of dirty
     * without comparing, and the default replaces the argument when the body runs.
     */
    @JvmStatic
    fun pagerContent(
        modifier: f1.j_2,
        state: LoopPagerState,
        height: Float,
        padding: y.m1_2?,
        spacing: Int,
        autoScroll: Boolean,
        autoDuration: Long,
        indicator: kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>?,
        pageContent: b1.a_2,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) {
        var spacing = spacing
        var autoScroll = autoScroll
        var autoDuration = autoDuration
        val composerImpl = composer.q(125500196)
        var dirty: Int = if ((changed and 6) == 0) {
            (if (composerImpl.I(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.I(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.h(height)) 256 else 128)
        }
        val paddingDefault = defaults and 8
        if (paddingDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.I(padding)) 2048 else 1024)
        }
        val spacingDefault = defaults and 0x10
        if (spacingDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.i(spacing)) 16384 else 8192)
        }
        val autoScrollDefault = defaults and 0x20
        if (autoScrollDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.d(autoScroll)) 131072 else 65536)
        }
        val durationDefault = defaults and 0x40
        if (durationDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.j(autoDuration)) 1048576 else 524288)
        }
        val indicatorDefault = defaults and 0x80
        var indicatorValue: kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>?
        if (indicatorDefault != 0) {
            dirty = dirty or 0xc00000
            indicatorValue = indicator
        } else {
            indicatorValue = indicator
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.l(indicator)) 8388608 else 4194304)
            }
        }
        val dirty2 = if ((changed and 0x6000000) == 0) dirty or (if (composerImpl.l(pageContent)) 67108864 else 33554432) else dirty
        val paddingValue: y.m1_2?
        if ((dirty2 and 0x2492493) == 38347922 && composerImpl.t()) {
            composerImpl.w()
            paddingValue = padding
        } else {
            // Defaults are padding of 0 on all four sides, spacing 0, autoScroll true,
            // autoDuration 4000, and an indicator built from DefaultPagerIndicatorContent over
            // state.
            if (paddingDefault != 0) {
                val zero = 0f
                paddingValue = y.n1_2(zero, zero, zero, zero)
            } else {
                paddingValue = padding
            }
            if (spacingDefault != 0) {
                spacing = 0
            }
            if (autoScrollDefault != 0) {
                autoScroll = true
            }
            if (durationDefault != 0) {
                autoDuration = 4000L
            }
            indicatorValue = if (indicatorDefault != 0) {
                b1.b_2.c(933350848, composerImpl, DefaultPagerIndicatorContent(state))
            } else {
                indicatorValue
            }
            val scopeHolder = composerImpl.g()
            val empty = t0.k_2.a_2.a
            // When the slot holds empty, a value is built with o6.f_2.b; otherwise the stored one
            // is used. Its field a becomes the scope handed to AutoScrollEffect.
            val scope = ((if (scopeHolder === empty) o6.f_2.b(t0.s0_2.g(composerImpl), composerImpl) else scopeHolder) as t0.c0_2).a
            composerImpl.J(1716507597)
            // The autoScroll state is rebuilt from the parameter only when its group equals
            // 0x20000. A defaulted autoScroll sets 0x30000, which never matches. Between rebuilds
            // this state is held by PauseOnInteractionEffect and AutoScrollEffect, so its value
            // can differ from the parameter.
            val autoScrollChanged = (dirty2 and 0x70000) == 131072
            var autoScrollHolder = composerImpl.g()
            val policy = androidx.compose.runtime.structuralEqualityPolicy()
            if (autoScrollChanged || autoScrollHolder === empty) {
                autoScrollHolder = androidx.compose.foundation.lazy.layout.g0_2.w(autoScroll, policy)
                composerImpl.C(autoScrollHolder)
            }
            val autoScrollState = autoScrollHolder as androidx.compose.runtime.MutableState<Boolean>
            composerImpl.U(false)
            // The pressed and dragged states each start false and are never rebuilt. Only their
            // collectors from x.d_2 and x.m_2 are recreated, when
            // composerImpl.I(interactionSource) is true.
            var pressedHolder = composerImpl.g()
            if (pressedHolder === empty) {
                pressedHolder = androidx.compose.foundation.lazy.layout.g0_2.w(false, policy)
                composerImpl.C(pressedHolder)
            }
            val pressedState = pressedHolder as androidx.compose.runtime.MutableState<Boolean>
            val interactionSource = state.interactionSource
            val pressedSourceChanged = composerImpl.I(interactionSource)
            var pressedCollector = composerImpl.g()
            if (pressedSourceChanged || pressedCollector === empty) {
                pressedCollector = x.d_2(interactionSource, pressedState, null)
                composerImpl.C(pressedCollector)
            }
            t0.s0_2.d(pressedCollector as kotlin.jvm.functions.Function2<Any?, Any?, Any?>, interactionSource, composerImpl)
            var draggedHolder = composerImpl.g()
            if (draggedHolder === empty) {
                draggedHolder = androidx.compose.foundation.lazy.layout.g0_2.w(false, policy)
                composerImpl.C(draggedHolder)
            }
            val draggedState = draggedHolder as androidx.compose.runtime.MutableState<Boolean>
            val draggedSourceChanged = composerImpl.I(interactionSource)
            var draggedCollector = composerImpl.g()
            if (draggedSourceChanged || draggedCollector === empty) {
                draggedCollector = x.m_2(interactionSource, draggedState, null)
                composerImpl.C(draggedCollector)
            }
            t0.s0_2.d(draggedCollector as kotlin.jvm.functions.Function2<Any?, Any?, Any?>, interactionSource, composerImpl)
            // Reading both state values here makes this body depend on them, so a press or drag
            // change recomposes it and passes the new values to t0.s0_2.e.
            val isPressed = pressedState.value as Boolean
            val isDragged = draggedState.value as Boolean
            composerImpl.J(1716516230)
            // PauseOnInteractionEffect is rebuilt when any of the three states it holds is
            // reported as changed.
            val pauseChanged = composerImpl.I(autoScrollState) or composerImpl.I(draggedState) or composerImpl.I(pressedState)
            var pauseHolder = composerImpl.g()
            if (pauseChanged || pauseHolder === empty) {
                pauseHolder = PauseOnInteractionEffect(draggedState, pressedState, autoScrollState, null)
                composerImpl.C(pauseHolder)
            }
            val pauseEffect = pauseHolder as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
            composerImpl.U(false)
            t0.s0_2.e(isPressed, isDragged, pauseEffect, composerImpl)
            // A new jobRef is created on every pass and given to both AutoScrollEffect and
            // AutoScrollJobAction, so within one pass both hold the same holder.
            val jobRef = jh.c0_2<Any?>()
            // The settled page and the current auto-scroll flag go to t0.s0_2.e as its first two
            // arguments, alongside AutoScrollEffect.
            val settledPage = state.settledPage()
            val autoScrollEnabled = autoScrollState.value as Boolean
            t0.s0_2.e(
                settledPage, autoScrollEnabled,
                AutoScrollEffect(state, autoDuration, jobRef, scope, autoScrollState, null), composerImpl
            )
            ComposeHelpers.lifecycleEffect(
                null, null, null, null, null, null, AutoScrollJobAction(0, jobRef), null, null,
                composerImpl, 0, 447
            )
            // Box layout node holding the pager and the indicator
            val measurePolicy = y.h_2.e(f1.b_2.a_2.a, false)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.Q()
            val materialized = f1.i.c(modifier, composerImpl)
            val factory = e2.g_2.a_2.b_4
            composerImpl.s()
            if (composerImpl.O) {
                composerImpl.x(factory)
            } else {
                composerImpl.A()
            }
            t0.t3_2.a(e2.g_2.a_2.f, measurePolicy, composerImpl)
            t0.t3_2.a(e2.g_2.a_2.e_4, localMap, composerImpl)
            val setCompositeKeyHash = e2.g_2.a_2.g
            if (composerImpl.O || composerImpl.g() != compositeKeyHash) {
                unnamed.g_2.b(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            t0.t3_2.a(e2.g_2.a_2.d_4, materialized, composerImpl)
            val boxScope = androidx.compose.foundation.layout.d_2.a
            val fillMaxSize = androidx.compose.foundation.layout.i.c
            // Regrouping for LoopHorizontalPager works as follows. Group 0 is fixed at 6 for the
            // constant modifier, and state stays at 0x70. Padding (0x1c00) moves down 3 to 0x380,
            // spacing stays at 0xe000, and height (0x380) moves up 9 to 0x70000. The pageContent
            // bits (0xe000000), shifted down 24, fill group 0 of the second word.
            val pagerChanged = (dirty2 and 0x70) or 6
            LoopPagers.LoopHorizontalPager(
                fillMaxSize, state, paddingValue, null, spacing, height, null, false, false, null, pageContent,
                composerImpl,
                pagerChanged or ((dirty2 shr 3) and 0x380) or (dirty2 and 0xe000) or ((dirty2 shl 9) and 0x70000),
                (dirty2 shr 24) and 0xe
            )
            // The indicator is emitted after the pager, inside the same node. The !! throws if
            // indicator was passed as null while bit 0x80 of defaults is clear.
            indicatorValue!!.i(boxScope, state, composerImpl, pagerChanged or ((dirty2 shr 15) and 0x380))
            composerImpl.U(true)
        }
        val scopeUpdate = composerImpl.W()
        if (scopeUpdate != null) {
            // The restart object keeps the original changed and defaults, so on a rerun the
            // default padding and indicator are built again.
            scopeUpdate.d = PagerContentRestart(
                modifier, state, height, paddingValue, spacing, autoScroll, autoDuration, indicatorValue,
                pageContent, changed, defaults
            )
        }
    }

    @JvmStatic
    fun pageIndicator(
        scope: y.j_2,
        state: BasePagerState,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer.q(199089880)
        val dirty: Int = if ((changed and 6) == 0) {
            (if (composerImpl.I(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Skipping needs the scope and state groups, masked with 0x13, to equal 0x12, and
        // composerImpl.t() to be true.
        if (((if ((changed and 0x30) == 0) dirty or (if (composerImpl.I(state)) 32 else 16) else dirty) and 0x13) == 18 && composerImpl.t()) {
            composerImpl.w()
        } else if (state.pageCount() > 1) {
            val companion = f1.j_2.a_2.b
            val aligned = scope.a(androidx.compose.foundation.layout.i.u(companion, null, 3), f1.b_2.a_2.h)
            val bottomPadding = 8f
            // dotWidth reuses the 8f padding value, so changing bottomPadding also changes the
            // unselected dot width.
            val dotWidth = bottomPadding
            val padded = androidx.compose.foundation.layout.g_2.j(aligned, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
            val rowPolicy = y.r1_2.b(y.d_2.g(6f), f1.b_2.a_2.j, composerImpl, 6)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.Q()
            val materialized = f1.i.c(padded, composerImpl)
            val factory = e2.g_2.a_2.b_4
            composerImpl.s()
            if (composerImpl.O) {
                composerImpl.x(factory)
            } else {
                composerImpl.A()
            }
            t0.t3_2.a(e2.g_2.a_2.f, rowPolicy, composerImpl)
            t0.t3_2.a(e2.g_2.a_2.e_4, localMap, composerImpl)
            val setCompositeKeyHash = e2.g_2.a_2.g
            if (composerImpl.O || composerImpl.g() != compositeKeyHash) {
                unnamed.g_2.b(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            t0.t3_2.a(e2.g_2.a_2.d_4, materialized, composerImpl)
            composerImpl.J(-1273616389)
            val count = state.indicatorCount()
            // Dots follow indicatorCount(), not pageCount(). With count 3 and currentIndex() 1,
            // the widths are 8, 12, 8 at height 4, and an index outside 0 until count selects no
            // dot.
            for (pageIndex in 0 until count) {
                val isSelected = state.currentIndex() == pageIndex
                // The selected dot is wider and uses the selected color
                b3.j_2.b(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.i.n(companion, if (isSelected) 12f else dotWidth, 4f),
                        if (isSelected) AppTheme.colors().indicator().selected else AppTheme.colors().indicator().unselected,
                        AppShapes.indicatorShape
                    ),
                    composerImpl
                )
            }
            composerImpl.U(false)
            composerImpl.U(true)
        }
        val scopeUpdate = composerImpl.W()
        if (scopeUpdate != null) {
            scopeUpdate.d = PageIndicatorRestart(changed, 0, scope, state)
        }
    }
}
