/*
 * Acts as a four-argument item renderer called with a scope, an index, a Composer and a change
 * mask, and reads its data from items at that index. With kind 0, items is a List of
 * HandicapPlayBean and extra a GameBean; the card is a column holding a clickable header with a
 * title and a rotating arrow, then, while the bean's expanded state is true, a divider and either
 * SpecialPlay content or a grid of odds. With any other kind, items is an Array of FilterOption
 * and extra a MutableState holding the selected option, and the item is a bordered chip whose
 * click handler is built from the option and that state.
 */
package gamedetail

import action.ActionLambda
import androidx.compose.foundation.lazy.layout.r1_2
import chip.OptionChip
import com.mgty.eqzd.R
import com.dravitro.business.sport.bean.GameBean
import com.dravitro.business.sport.bean.HandicapPlayBean
import common.ModifierExt
import handicap.SpecialPlay
import app.labels.Labels
import model.FilterOption
import select.SelectLambda
import theme.AppTheme
import app.proto.Dividers
import widget.Clickables
import widget.GridColumns
import widget.Grids
import widget.Images
import widget.Shapes

/**
 * Item content: kind 0 draws an expandable handicap play card, any other kind draws a selectable option.
 */
class HandicapItemContent(val items: Any?, val kind: Int, val extra: Any?) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = scopeArg as z.c_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                // Builds the dirty mask from changed: when bits 1–2 (mask 6) are clear, 4 or 2 is
                // added depending on composer.I(scope), and when bits 4–5 (0x30) are clear, 32 or
                // 16 is added depending on composer.i(index). Mask 0x93 keeps bits 0, 1, 4 and 7,
                // so the next test needs exactly 146: for changed = 128 with both checks false,
                // dirty = 128 | 2 | 16 = 146.
                var dirty = if ((changed and 6) == 0) (if (composer.I(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.i(index)) 32 else 16)
                }
                // When the mask equals 146 and composer.t() is true, the branch calls composer.w()
                // and draws nothing; any other mask value, or t() returning false, rebuilds the
                // whole card below.
                if ((dirty and 0x93) == 146 && composer.t()) {
                    composer.w()
                } else {
                    // items must be a List here; the element cast throws ClassCastException if the
                    // entry at index is not a HandicapPlayBean.
                    val bean = (items as List<*>)[index] as HandicapPlayBean
                    composer.J(-332598639)
                    val base = f1.j_2.a_2.b
                    val fullWidth = androidx.compose.foundation.layout.i.e(base, 1.0f)
                    val cardShape = Shapes.cardShape
                    val cardModifier = androidx.compose.foundation.a_2.b(
                        ModifierExt.shadowBox(fullWidth, 2, cardShape, false, 0L, 0L, 28),
                        AppTheme.colors().cardColor, cardShape)

                    // Card column
                    val columnPolicy = y.q_2.a(y.d_2.c, f1.b_2.a_2.m, composer, 0)
                    // Each layout node below repeats one sequence: read D() and z(), pass the
                    // node's modifier through f1.i.c, then, after the u() check, call s() and
                    // either x(nodeFactory) when m() is true or A() otherwise, and finally hand
                    // the policy, locals and modifier to t0.t3_2.a with the matching setter from
                    // e2.g_2.a_2.
                    val columnHash = composer.D()
                    val columnLocals = composer.z()
                    val columnModifier = f1.i.c(cardModifier, composer)
                    val nodeFactory = e2.g_2.a_2.b_4
                    // A null from u() runs b2.a_2.m() and then throws NullPointerException, so
                    // none of the card's node calls after it run.
                    if (composer.u() == null) {
                        b2.a_2.m()
                        throw NullPointerException()
                    }
                    composer.s()
                    if (composer.m()) {
                        composer.x(nodeFactory)
                    } else {
                        composer.A()
                    }
                    val setMeasurePolicy = e2.g_2.a_2.f
                    t0.t3_2.a(setMeasurePolicy, columnPolicy, composer)
                    val setLocals = e2.g_2.a_2.e_4
                    t0.t3_2.a(setLocals, columnLocals, composer)
                    val setHash = e2.g_2.a_2.g
                    // The hash setter is applied only when m() is true or the value from g()
                    // differs from the hash read at the start of this node.
                    if (composer.m() || composer.g() != columnHash) {
                        e7.v_2.c(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = e2.g_2.a_2.d_4
                    t0.t3_2.a(setModifier, columnModifier, composer)

                    // Header box, toggles on click
                    val headerSize = androidx.compose.foundation.layout.i.g(
                        androidx.compose.foundation.layout.i.e(base, 1.0f), 32)
                    composer.J(-1073487536)
                    // The header click lambda is cached in the slot read by g(): a new
                    // ActionLambda(2, bean) is stored only when l(bean) reports a change or the
                    // slot still holds the sentinel t0.k_2.a_2.a, so repeated passes for the same
                    // bean reuse one instance.
                    val beanChanged = composer.l(bean)
                    var remembered = composer.g()
                    val empty = t0.k_2.a_2.a
                    if (beanChanged || remembered === empty) {
                        remembered = ActionLambda(2, bean)
                        composer.C(remembered)
                    }
                    val headerClick = remembered as () -> Any?
                    composer.B()
                    val headerModifier = Clickables.noRippleClick(headerSize, null, headerClick, 7)
                    val topStart = f1.b_2.a_2.a
                    val headerPolicy = y.h_2.e(topStart, false)
                    val headerHash = composer.D()
                    val headerLocals = composer.z()
                    val headerNodeModifier = f1.i.c(headerModifier, composer)
                    if (composer.u() == null) {
                        b2.a_2.m()
                        throw NullPointerException()
                    }
                    composer.s()
                    if (composer.m()) {
                        composer.x(nodeFactory)
                    } else {
                        composer.A()
                    }
                    t0.t3_2.a(setMeasurePolicy, headerPolicy, composer)
                    t0.t3_2.a(setLocals, headerLocals, composer)
                    if (composer.m() || composer.g() != headerHash) {
                        e7.v_2.c(headerHash, composer, headerHash, setHash)
                    }
                    t0.t3_2.a(setModifier, headerNodeModifier, composer)
                    val boxScope = androidx.compose.foundation.layout.d_2.a
                    val titleModifier = androidx.compose.foundation.layout.i.e(boxScope.a(base, f1.b_2.a_2.e), 1.0f)
                    val groupName = bean.groupName
                    // Worked titles: an empty groupName leaves the title as playName; groupName
                    // "Asian" with playName "Total" and bk.t_2.y false gives "Asian - Total"; when
                    // y is true, the text after "Asian - " is bk.w_2.f0 applied to
                    // bk.t_2.w(playName, groupName, "") instead of playName itself.
                    val length = groupName.length
                    val playName = bean.playName
                    // Prefix the play name with the group name, without repeating it
                    val title = if (length > 0)
                        if (bk.t_2.y(playName, groupName, false))
                            "$groupName - " + bk.w_2.f0(bk.t_2.w(playName, bean.groupName, "")).toString()
                        else "$groupName - $playName"
                    else playName
                    val titleStyle = n2.h0_2(AppTheme.colors().textColor, r1_2.l(12), null, null, 0L, 0, 0L, null, 16777212)
                    k0.h6_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, y2.h_2(3), 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 0, 0, 65020)

                    // Arrow row at the end of the header
                    val arrowRowModifier = boxScope.a(base, f1.b_2.a_2.f)
                    val centerVertically = f1.b_2.a_2.k
                    val rowPolicy = y.r1_2.b(y.d_2.a, centerVertically, composer, 48)
                    val rowHash = composer.D()
                    val rowLocals = composer.z()
                    val rowModifier = f1.i.c(arrowRowModifier, composer)
                    if (composer.u() == null) {
                        b2.a_2.m()
                        throw NullPointerException()
                    }
                    composer.s()
                    if (composer.m()) {
                        composer.x(nodeFactory)
                    } else {
                        composer.A()
                    }
                    t0.t3_2.a(setMeasurePolicy, rowPolicy, composer)
                    t0.t3_2.a(setLocals, rowLocals, composer)
                    if (composer.m() || composer.g() != rowHash) {
                        e7.v_2.c(rowHash, composer, rowHash, setHash)
                    }
                    t0.t3_2.a(setModifier, rowModifier, composer)
                    // smallGap (5) and gap (10) are used for the arrow's padding and size and
                    // again for the body's padding and grid spacing, so changing either value
                    // moves both parts together.
                    val smallGap = 5f
                    val arrowPadding = androidx.compose.foundation.layout.g_2.j(base, 0.0f, 0.0f, smallGap, 0.0f, 11)
                    val expanded = bean.expanded
                    // The arrow is turned 180 degrees while expanded.value is false and left at 0
                    // while it is true; expanded.value must hold a Boolean or the cast throws.
                    val arrowRotation = androidx.compose.foundation.lazy.layout.StaticHelpers.rotate(arrowPadding,
                        if (!(expanded.value as Boolean)) 180.0f else 0.0f)
                    val gap = 10f
                    val arrowModifier = androidx.compose.foundation.layout.i.m(arrowRotation, gap)
                    t.s0_2.a(Images.painter(R.mipmap.list_arrow_down_m, null, 0, composer, 6, 30), "", arrowModifier, null,
                        null, 0.0f, null, composer, 48, 120)
                    composer.H()
                    composer.H()

                    // Expanded body
                    composer.J(-1073446053)
                    // expanded is read here as well as for the arrow, so one change to it both
                    // turns the arrow and shows or hides the divider and body.
                    if (expanded.value as Boolean) {
                        Dividers.line(null, 0.5f, 0L, false, composer, 48, 13)
                        val bodyPadding = androidx.compose.foundation.layout.g_2.i(base, gap, smallGap, gap, gap)
                        val bodyPolicy = y.h_2.e(topStart, false)
                        val bodyHash = composer.D()
                        val bodyLocals = composer.z()
                        val bodyModifier = f1.i.c(bodyPadding, composer)
                        if (composer.u() == null) {
                            b2.a_2.m()
                            throw NullPointerException()
                        }
                        composer.s()
                        if (composer.m()) {
                            composer.x(nodeFactory)
                        } else {
                            composer.A()
                        }
                        t0.t3_2.a(setMeasurePolicy, bodyPolicy, composer)
                        t0.t3_2.a(setLocals, bodyLocals, composer)
                        if (composer.m() || composer.g() != bodyHash) {
                            e7.v_2.c(bodyHash, composer, bodyHash, setHash)
                        }
                        t0.t3_2.a(setModifier, bodyModifier, composer)
                        // Only a playType exactly equal to "SFS" goes to SpecialPlay.Content;
                        // every other type, an empty one included, is laid out as the odds grid.
                        if (bean.playType == "SFS") {
                            composer.J(1044998208)
                            SpecialPlay.Content(bean, composer, 0)
                            composer.B()
                        } else {
                            composer.J(1045123789)
                            composer.J(-1628853813)
                            val playChanged = composer.I(bean)
                            var columnCount = composer.g()
                            // The column count is cached like the click lambda:
                            // PlayColumnCount(bean, extra as GameBean) is wrapped through g0_2.k
                            // and stored only when I(bean) reports a change or the slot holds the
                            // sentinel, so extra must be a GameBean in this branch.
                            if (playChanged || columnCount === empty) {
                                columnCount = androidx.compose.foundation.lazy.layout.g0_2.k(PlayColumnCount(bean, extra as GameBean))
                                composer.C(columnCount)
                            }
                            val columnState = columnCount as androidx.compose.runtime.State
                            composer.B()
                            // The cached value is read as a State whose value must be a Number; it
                            // is truncated with toInt() before it becomes the fixed column count.
                            val columns = GridColumns.Fixed((columnState.value as Number).toInt())
                            val oddsItem: b1.a_2 = HandicapSingletons.oddsItem
                            // Both spacing arguments get gap, so odds cells are 10 apart in each
                            // of the two spacings.
                            Grids.fixedGrid(base, columns, bean.oddsList, null, gap, gap, oddsItem, composer, 1794054)
                            composer.B()
                        }
                        composer.H()
                    }
                    composer.B()
                    composer.H()
                    composer.B()
                }
                return Unit
            }
            else -> {
                val scope = scopeArg as a0.u_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                // Same dirty-mask test as the card branch, with a0.u_2 as the scope type: a mask
                // of 146 with composer.t() true calls w() and draws nothing.
                var dirty = if ((changed and 6) == 0) (if (composer.I(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.i(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.t()) {
                    composer.w()
                } else {
                    // Here items must be an Array and each entry a FilterOption, unlike the List
                    // used by kind 0.
                    val option = (items as Array<*>)[index] as FilterOption
                    composer.J(-1179351579)
                    val itemSize = androidx.compose.foundation.layout.i.g(
                        androidx.compose.foundation.layout.i.e(f1.j_2.a_2.b, 1.0f), 30)
                    val itemShape = Shapes.itemShape
                    val itemBackground = androidx.compose.foundation.a_2.b(c2.l0_2.e(c2.l0_2.d(itemSize, itemShape)),
                        AppTheme.colors().cardColor, itemShape)
                    // extra is a MutableState in this branch, and its value is compared with ==
                    // against the option, so selection follows FilterOption's equals.
                    val selected = extra as androidx.compose.runtime.MutableState
                    // Highlight the border of the selected option
                    val itemModifier = t.m_2.a(itemBackground, 0.5f,
                        if (selected.value as FilterOption == option) AppTheme.colors().primaryColor else AppTheme.colors().borderColor,
                        itemShape)
                    composer.J(1485998564)
                    val optionChanged = composer.I(option)
                    var remembered = composer.g()
                    // The click handler SelectLambda(option, selected) is rebuilt only when
                    // I(option) reports a change or the slot holds the sentinel; otherwise the
                    // stored handler is reused.
                    if (optionChanged || remembered === t0.k_2.a_2.a) {
                        remembered = SelectLambda(option, selected)
                        composer.C(remembered)
                    }
                    val onClick = remembered as () -> Any?
                    composer.B()
                    // The same equality test drives both the border colour and the chip's selected
                    // flag, and the chip text comes from Labels.labelOf(option).
                    OptionChip.show(Clickables.noRippleClick(itemModifier, null, onClick, 7), selected.value as FilterOption == option,
                        true, Labels.labelOf(option), null, null, null, 0, null, composer, 384, 496)
                    composer.B()
                }
                return Unit
            }
        }
    }
}
