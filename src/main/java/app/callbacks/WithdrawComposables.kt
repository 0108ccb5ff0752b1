/*
 * Draws the withdraw screens' building blocks through direct composer calls: a selectable option
 * cell, two USDT amount forms, a venue balance cell, an RMB amount input with its own validation,
 * and a grid of withdraw methods. Each of the six render functions runs the same sequence. It
 * folds changed (and, for the option cell, defaults) into a dirty mask with one slot per
 * parameter, then either skips its body or emits its layout nodes and texts. Finally it gives a
 * non-null scope from composer2.W() a restart object built from its arguments. Callbacks and focus
 * state are cached through composer2.g() and composer2.C, and rebuilt only when an object they
 * capture is flagged as changed. The forms read view model state during composition, so the hint,
 * limits, fee, error and button state follow it; method cells go through renderOptionItem, and
 * their clicks go through MethodSelectAction.
 */
package app.callbacks

import android.util.Range
import androidx.compose.foundation.lazy.layout.r1_2
import button.ButtonTint
import callbacks.MethodSelectorRecompose
import com.mgty.eqzd.R
import com.dravitro.api.appConfig
import com.dravitro.bean.VenueGameBean
import com.dravitro.bean.WithdrawLimitBean
import com.dravitro.bean.WithdrawMethodBean
import com.dravitro.business.wallet.account.AccountType
import indicator.Loading
import textstyle.TextStyles
import theme.AppColors
import usdt.UsdtWithdrawViewModel
import util.AmountParser
import wallet.WalletListState
import widget.Buttons
import widget.Dimens
import widget.InputFields
import app.ui.LineDivider
import widget.NoticeBar
import withdraw.RmbWithdrawViewModel

/**
 * Compose functions for the withdraw screens, written against the composer directly.
 */
object WithdrawComposables {

    /** Option cell with an optional leading icon, a label and a selection mark. */
    @JvmStatic
    fun renderOptionItem(
        modifier: f1.j_2,
        selected: Boolean,
        showArrow: Boolean,
        text: String,
        selectedStyle: n2.h0_2?,
        normalStyle: n2.h0_2?,
        leadingIcon: Any?,
        maxLines: Int,
        endIconColor: String?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) {
        // composer2 is the object returned by composer.q for this function's key; every later call
        // in the body, and the restart registration at the end, goes through composer2 rather than
        // through the composer argument.
        val composer2 = composer.q(1770954239)
        var dirty: Int
        // dirty starts from changed and gains a slot per parameter. Here the modifier slot gets 4
        // when composer2.I(modifier) is true and 2 otherwise, but only if the caller left bits 1
        // and 2 of changed empty; otherwise the caller's bits are kept as given.
        if ((changed and 6) == 0) {
            dirty = (if (composer2.I(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Same pattern for selected one slot higher, with 32 and 16 in place of 4 and 2; each
        // later parameter's pair of marks sits three bits above the previous one.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer2.d(selected)) 32 else 16)
        }
        // Bit 4 of defaults means showArrow was not supplied; its slot is then filled with both
        // bits (0x180) so it cannot block skipping, and arrow is later replaced by false in the
        // branch that resolves defaults.
        val arrowDefault = defaults and 4
        var arrow = showArrow
        if (arrowDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer2.d(showArrow)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            // text gets 2048 or 1024; this slot, bits 10 to 12, is later shifted down and
            // forwarded to the text call.
            dirty = dirty or (if (composer2.I(text)) 2048 else 1024)
        }
        var activeStyle = selectedStyle
        if ((changed and 0x6000) == 0) {
            // When the style's defaults bit is set, composer2.I is not called and the slot always
            // gets 8192; the slot is cleared again once the default style has been built below.
            dirty = dirty or (if ((defaults and 0x10) == 0 && composer2.I(selectedStyle)) 16384 else 8192)
        }
        var inactiveStyle = normalStyle
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if ((defaults and 0x20) == 0 && composer2.I(normalStyle)) 131072 else 65536)
        }
        // Bit 0x40 of defaults marks leadingIcon as not supplied; as with showArrow, its slot is
        // filled with both bits and the value is resolved later, here to null.
        val iconDefault = defaults and 0x40
        var icon = leadingIcon
        if (iconDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer2.l(leadingIcon)) 1048576 else 524288)
        }
        // maxLines is never compared: its slot always receives both bits, 0xc00000, and
        // endIconColor has no slot at all, so neither of them can make the skip test below fail.
        dirty = dirty or 0xc00000
        var lines = maxLines
        var endColor: String?
        // Skip when no argument changed and the composer allows skipping
        if ((dirty and 0x492493) == 4793490 && composer2.t()) {
            composer2.w()
            // While skipping, none of the default branches run, so arrow, both styles, icon and
            // lines keep their argument values; endColor also takes the argument so the restart
            // object can be built.
            endColor = endIconColor
        } else {
            composer2.p0()
            // Bit 0 of changed together with a false composer2.b0() keeps the passed arguments.
            // Only the slots of defaulted styles are cleared, and no default style, arrow or icon
            // value is built, so a null style stays null.
            if ((changed and 1) != 0 && !composer2.b0()) {
                composer2.w()
                if ((defaults and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                }
                endColor = endIconColor
                if ((defaults and 0x20) != 0) {
                    dirty = dirty and 0x70000.inv()
                }
            } else {
                // In this branch each parameter whose defaults bit is set is replaced. Example:
                // defaults 0x14 sets bits 4 and 0x10, so arrow becomes false and the selected
                // style is built, while normalStyle and leadingIcon keep their arguments.
                if (arrowDefault != 0) {
                    arrow = false
                }
                if ((defaults and 0x10) != 0) {
                    // The two default styles differ only in color, primary for the selected look
                    // and textUnselected for the other; both use r1_2.l(12) and the same remaining
                    // arguments.
                    activeStyle = n2.h0_2(
                        AppColors.current().primary, r1_2.l(12), null, null, 0L, 0, 0L, null,
                        16777212
                    )
                    // The style slot is removed from dirty once the built default replaces the
                    // argument.
                    dirty = dirty and 0xe000.inv()
                }
                if ((defaults and 0x20) != 0) {
                    inactiveStyle = n2.h0_2(
                        AppColors.current().textUnselected, r1_2.l(12), null, null, 0L, 0, 0L, null,
                        16777212
                    )
                    dirty = dirty and 0x70000.inv()
                }
                if (iconDefault != 0) {
                    icon = null
                }
                // lines and endColor are set here without looking at defaults, so whenever this
                // branch runs the value passed on as lines is 1, whatever maxLines held; only the
                // skipping path and the b0() path keep the caller's maxLines.
                endColor = ""
                lines = 1
            }
            // Every default resolution sits between composer2.p0() and this call; any new
            // defaulted parameter has to be resolved inside that stretch.
            composer2.V()

            // Box node
            val boxPolicy = y.h_2.e(f1.b_2.a_2.e, false)
            val boxHash = composer2.P
            val boxLocals = composer2.Q()
            val boxModifier = f1.i.c(modifier, composer2)
            val nodeFactory = e2.g_2.a_2.b_4
            composer2.s()
            if (composer2.O) {
                composer2.x(nodeFactory)
            } else {
                composer2.A()
            }
            val setPolicy = e2.g_2.a_2.f
            t0.t3_2.a(setPolicy, boxPolicy, composer2)
            val setLocals = e2.g_2.a_2.e_4
            t0.t3_2.a(setLocals, boxLocals, composer2)
            val setHash = e2.g_2.a_2.g
            // The hash setter runs only when composer2.O is true or the value from composer2.g()
            // differs from boxHash, so an unchanged node skips that write.
            if (composer2.O || composer2.g() != boxHash) {
                unnamed.g_2.b(boxHash, composer2, boxHash, setHash)
            }
            val setModifier = e2.g_2.a_2.d_4
            t0.t3_2.a(setModifier, boxModifier, composer2)
            // boxScope is kept for the selection mark, which is placed with boxScope.a and
            // f1.b_2.a_2.i inside this outer box rather than inside the row built next.
            val boxScope = androidx.compose.foundation.layout.d_2.a
            val centerVertically = f1.b_2.a_2.k
            val emptyModifier = f1.j_2.a_2.b

            // Row node
            val rowPolicy = y.r1_2.b(y.d_2.a, centerVertically, composer2, 48)
            val rowHash = composer2.P
            val rowLocals = composer2.Q()
            val rowModifier = f1.i.c(emptyModifier, composer2)
            composer2.s()
            if (composer2.O) {
                composer2.x(nodeFactory)
            } else {
                composer2.A()
            }
            t0.t3_2.a(setPolicy, rowPolicy, composer2)
            t0.t3_2.a(setLocals, rowLocals, composer2)
            if (composer2.O || composer2.g() != rowHash) {
                unnamed.g_2.b(rowHash, composer2, rowHash, setHash)
            }
            t0.t3_2.a(setModifier, rowModifier, composer2)
            // The icon group is opened with key 1150777053 and closed by U(false) whether or not
            // icon is null, so the group structure is the same with or without an icon.
            composer2.J(1150777053)
            if (icon != null) {
                // The icon's slot in dirty, bits 19 to 21, is shifted down by 18 into the position
                // of f6.c0_2.c's first argument: 1048576 shr 18 is 4 and 524288 shr 18 is 2.
                t.s0_2.a(
                    f6.c0_2.c(icon, null, 0, composer2, (dirty shr 18) and 0xe, 30), "",
                    androidx.compose.foundation.layout.i.t(
                        androidx.compose.foundation.layout.i.q(
                            androidx.compose.foundation.layout.g_2.h(emptyModifier, 6f, 0.0f, 2), 30f
                        )
                    ),
                    null, c2.j_2.a_2.d, 0.0f, null, composer2, 25008, 104
                )
            }
            composer2.U(false)
            // selected picks between the resolved styles; these are the built defaults only when
            // defaults bits 0x10 and 0x20 were set and the defaults branch ran.
            val style = if (selected) activeStyle else inactiveStyle
            // Two flag words are forwarded. The text slot is shifted by 9, so 2048 becomes 4, and
            // the lines slot is shifted by 12 and masked to 0x1c00, so 0xc00000 becomes 0xc00.
            k0.h6_2.b(
                text, null, 0L, 0L, null, null, null, 0L, null, y2.h_2(3), 0L, 0, false, lines, 0, null, style,
                composer2, (dirty shr 9) and 0xe, (dirty shr 12) and 0x1c00, 56830
            )
            // This U(true) follows the row's content, so the selection mark below is emitted at
            // the outer box level.
            composer2.U(true)
            composer2.J(-330447596)
            // The mark needs both arrow and selected; with arrow false no cell shows it whatever
            // its selection.
            if (arrow && selected) {
                val arrowModifier = boxScope.a(
                    androidx.compose.foundation.layout.i.m(emptyModifier, 20f),
                    f1.b_2.a_2.i
                )
                t.s0_2.a(
                    f6.c0_2.c(R.mipmap.icon_flow_selected, null, 0, composer2, 6, 30), null, arrowModifier, null,
                    null, 0.0f, null, composer2, 48, 120
                )
            }
            composer2.U(false)
            composer2.U(true)
        }
        // Register the restart lambda for recomposition
        val scope = composer2.W()
        if (scope != null) {
            // The restart object receives the resolved arrow, styles, icon, lines and endColor,
            // not the raw arguments, together with the original changed and defaults.
            scope.d = OptionItemRecompose(
                modifier, selected, arrow, text, activeStyle, inactiveStyle, icon, lines, endColor,
                changed, defaults
            )
        }
    }

    /** USDT withdraw form: header, amount input, limits, fee and submit button. */
    @JvmStatic
    fun renderAmountSection(
        nav: androidx.navigation.NavHostController,
        state: WalletListState,
        viewModel: UsdtWithdrawViewModel,
        focusMgr: k1.k_2,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // Slots here are nav 4/2, state 32/16, viewModel 256/128 and focusMgr 2048/1024. The skip
        // test 0x493 == 1170 needs all four unchanged marks and bit 0 of changed clear.
        val composer2 = composer.q(-235407636)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer2.l(nav)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer2.l(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer2.I(viewModel)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer2.l(focusMgr)) 2048 else 1024)
        }
        if ((dirty and 0x493) == 1170 && composer2.t()) {
            composer2.w()
        } else {
            composer2.J(420907744)
            // Caching pattern used throughout: composer2.g() is compared by identity with
            // emptyValue. Only on a match is a new object built and passed to composer2.C;
            // otherwise the returned object is reused.
            var focusedValue = composer2.g()
            val emptyValue = t0.k_2.a_2.a
            val policy = androidx.compose.runtime.structuralEqualityPolicy()
            if (focusedValue === emptyValue) {
                focusedValue = androidx.compose.foundation.lazy.layout.g0_2.w(false, policy)
                composer2.C(focusedValue)
            }
            // focused starts from false and decides the input border color; it is the same object
            // on every pass because it is only built when emptyValue comes back.
            val focused = focusedValue as androidx.compose.runtime.MutableState
            val tabValue = com.google.android.material.textfield.f0_2.d(composer2, false, 420910204)
            // selectedTab follows the same pattern, starting from 0 through ia.g_2.c; here it is
            // only handed to TabIndexUpdater and is not read anywhere else.
            val selectedTab = (if (tabValue === emptyValue) ia.g_2.c(0, policy, composer2) else tabValue) as androidx.compose.runtime.MutableState
            composer2.U(false)
            composer2.J(420915784)
            // vmChanged isolates the viewModel slot; 256 means the comparison above found a
            // different view model, which forces the header, amount, max and submit callbacks to
            // be rebuilt around the new one.
            val vmChanged = dirty and 0x380
            var headerValue = composer2.g()
            if (vmChanged == 256 || headerValue === emptyValue) {
                headerValue = AmountSectionHeaderCallback(viewModel)
                composer2.C(headerValue)
            }
            val onHeaderSelect = headerValue as AmountSectionHeaderCallback
            var tabCallbackValue = com.google.android.material.textfield.f0_2.d(composer2, false, 420918593)
            if (tabCallbackValue === emptyValue) {
                // TabIndexUpdater is built only once, since selectedTab is the same stored object
                // on every pass.
                tabCallbackValue = TabIndexUpdater(0, selectedTab)
                composer2.C(tabCallbackValue)
            }
            val onTabChange = tabCallbackValue as TabIndexUpdater
            composer2.U(false)
            // The flags for WithdrawHeader keep nav's and state's slots from dirty and add the
            // constant 0x6180; the third argument is always true here.
            WithdrawHeader.render(nav, state, true, onHeaderSelect, onTabChange, composer2, (dirty and 0xe) or 0x6180 or (dirty and 0x70), 0)
            // Everything below the header is emitted only when state.wallets is non-empty; with no
            // wallets the section ends right after the header.
            if (!state.wallets.isEmpty()) {
                LineDivider.draw(null, 0.0f, 0L, false, composer2, 0, 15)
                val emptyModifier = f1.j_2.a_2.b
                val fullWidth = androidx.compose.foundation.layout.i.e(emptyModifier, 1.0f)
                val spacing = 10f
                k0.h6_2.b(
                    "取款金额", androidx.compose.foundation.layout.g_2.h(fullWidth, 0.0f, spacing, 1), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.heading(3, 0L), composer2, 54, 0, 65532
                )
                // range feeds only the hint. Example: lower 10 and upper 5000 give the prefix
                // followed by 10-5000USDT.
                val range = viewModel.amountRange()
                // walletIndex selects which wallet the error text and the max action refer to;
                // both are derived from it on this pass.
                val walletIndex = state.selectedIndex()
                val fieldHeight = androidx.compose.foundation.layout.i.g(emptyModifier, 40f)
                val background = AppColors.current().cardBackground
                val shape = f6.g1_2.g
                val filled = androidx.compose.foundation.a_2.b(fieldHeight, background, shape)
                val borderWidth = 0.5f
                val borderColor: Long
                // The border is primary while focused holds true and m1.h0_2.i otherwise; the
                // filled background and border share the same shape.
                if (focused.value as Boolean) {
                    borderColor = AppColors.current().primary
                } else {
                    borderColor = m1.h0_2.i
                }
                val fieldModifier = androidx.compose.foundation.layout.g_2.h(
                    androidx.compose.foundation.layout.i.e(t.m_2.a(filled, borderWidth, borderColor, shape), 1.0f),
                    spacing, 0.0f, 2
                )
                val centerVertically = f1.b_2.a_2.k
                val start = y.d_2.a

                // Input row node
                val rowPolicy = y.r1_2.b(start, centerVertically, composer2, 48)
                val rowHash = composer2.P
                val rowLocals = composer2.Q()
                val rowModifier = f1.i.c(fieldModifier, composer2)
                val nodeFactory = e2.g_2.a_2.b_4
                composer2.s()
                if (composer2.O) {
                    composer2.x(nodeFactory)
                } else {
                    composer2.A()
                }
                val setPolicy = e2.g_2.a_2.f
                t0.t3_2.a(setPolicy, rowPolicy, composer2)
                val setLocals = e2.g_2.a_2.e_4
                t0.t3_2.a(setLocals, rowLocals, composer2)
                val setHash = e2.g_2.a_2.g
                if (composer2.O || composer2.g() != rowHash) {
                    unnamed.g_2.b(rowHash, composer2, rowHash, setHash)
                }
                val setModifier = e2.g_2.a_2.d_4
                t0.t3_2.a(setModifier, rowModifier, composer2)
                val rowScope = y.u1_2.a
                // The input uses rowScope.a(emptyModifier, 1.0f, true), the same call used later
                // for the spacer between the two limit texts.
                val inputModifier = f6.t0_2.a(
                    androidx.compose.foundation.layout.i.b(rowScope.a(emptyModifier, 1.0f, true), 1.0f)
                )
                composer2.J(2094681111)
                var focusCallbackValue = composer2.g()
                if (focusCallbackValue === emptyValue) {
                    focusCallbackValue = FocusStateUpdater(0, focused)
                    composer2.C(focusCallbackValue)
                }
                val onFocusChanged = focusCallbackValue as FocusStateUpdater
                composer2.U(false)
                val focusModifier = androidx.compose.ui.focus.a_2.a(inputModifier, onFocusChanged)
                // Here the input's enabled flag comes from config().inputEnabled == 1, while
                // renderWithdrawSection uses withdrawEnabled for the same argument.
                val inputEnabled = viewModel.config().inputEnabled == 1
                val hint = "请输入" + range.lower + "-" + range.upper + "USDT"
                val amount = viewModel.amount()
                composer2.J(2094691015)
                var amountCallbackValue = composer2.g()
                // UsdtAmountChange captures viewModel, so it is rebuilt only when the viewModel
                // slot reports a change or nothing has been stored yet.
                if (vmChanged == 256 || amountCallbackValue === emptyValue) {
                    amountCallbackValue = UsdtAmountChange(0, viewModel)
                    composer2.C(amountCallbackValue)
                }
                val onAmountChange = amountCallbackValue as UsdtAmountChange
                composer2.U(false)
                InputFields.amountField(focusModifier, amount, hint, onAmountChange, 0L, 0L, 0L, null, inputEnabled, 0, 0L, null, false, false, composer2, 0, 3072, 7920)
                val unitModifier = androidx.compose.foundation.layout.g_2.h(emptyModifier, spacing, 0.0f, 2)
                val unitSize = r1_2.l(14)
                k0.h6_2.b(
                    "USDT", unitModifier, AppColors.current().textSecondary, unitSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer2, 3126, 0, 131056
                )
                val maxColor = AppColors.current().primary
                val maxSize = r1_2.l(14)
                val withdrawEnabled = viewModel.config().withdrawEnabled == 1
                composer2.J(2094706277)
                // The max action captures focusMgr, viewModel and walletIndex, so it is rebuilt
                // when any of the three checks is true. If walletIndex were left out, a switched
                // wallet would still be served by an action holding the old index.
                val maxChanged = composer2.l(focusMgr) or (vmChanged == 256) or composer2.i(walletIndex)
                var maxCallbackValue = composer2.g()
                if (maxChanged || maxCallbackValue === emptyValue) {
                    maxCallbackValue = UsdtMaxAmountAction(focusMgr, viewModel, walletIndex)
                    composer2.C(maxCallbackValue)
                }
                val onMax = maxCallbackValue as UsdtMaxAmountAction
                composer2.U(false)
                // The max button is enabled by the same withdrawEnabled flag that gates
                // submission, so both stop together when the flag is not 1.
                Buttons.textButton(null, "最大", maxSize, maxColor, 0L, null, null, onMax, withdrawEnabled, 0L, null, null, composer2, 432, 0, 3697)
                composer2.U(true)
                // error is computed once and used twice: it is shown under the field when
                // non-empty, and it must be empty for canSubmit.
                val error = viewModel.amountError(walletIndex)
                composer2.J(420987003)
                // The error group is opened and closed on every pass; only its content depends on
                // error being non-empty.
                if (error.length > 0) {
                    k0.h6_2.b(
                        error, androidx.compose.foundation.layout.g_2.j(emptyModifier, 0.0f, spacing, 0.0f, 0.0f, 13), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        n2.h0_2(AppColors.current().error, r1_2.l(12), null, null, 0L, 0, 0L, null, 16777212),
                        composer2, 48, 0, 65532
                    )
                }
                composer2.U(false)
                val infoModifier = androidx.compose.foundation.layout.i.e(
                    androidx.compose.foundation.layout.g_2.j(emptyModifier, 0.0f, spacing, 0.0f, 0.0f, 13), 1.0f
                )

                // Limits row node
                val infoPolicy = y.r1_2.b(start, f1.b_2.a_2.j, composer2, 0)
                val infoHash = composer2.P
                val infoLocals = composer2.Q()
                val infoRowModifier = f1.i.c(infoModifier, composer2)
                composer2.s()
                if (composer2.O) {
                    composer2.x(nodeFactory)
                } else {
                    composer2.A()
                }
                t0.t3_2.a(setPolicy, infoPolicy, composer2)
                t0.t3_2.a(setLocals, infoLocals, composer2)
                if (composer2.O || composer2.g() != infoHash) {
                    unnamed.g_2.b(infoHash, composer2, infoHash, setHash)
                }
                t0.t3_2.a(setModifier, infoRowModifier, composer2)
                // Each limit text has three parts: a plain label, a value appended between h and f
                // so it takes the primary-colored style, and a plain unit. f sits in finally, so
                // the style from h is always paired, even if reading the value throws.
                val timesText = n2.b_2.a_2()
                timesText.c("今日可用取款次数:")
                val timesStyle = timesText.h(
                    n2.y_2(AppColors.current().primary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                )
                try {
                    timesText.c(viewModel.config().remainingTimes.toString())
                } finally {
                    timesText.f(timesStyle)
                }
                timesText.c("次")
                k0.h6_2.c(
                    timesText.i(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    n2.h0_2(AppColors.current().textSecondary, r1_2.l(12), null, null, 0L, 0, 0L, null, 16777212),
                    composer2, 0, 0, 131070
                )
                // The weighted spacer pushes the remaining-amount text to the far end of the
                // limits row, away from the remaining-times text.
                b3.j_2.b(rowScope.a(emptyModifier, 1.0f, true), composer2)
                val amountText = n2.b_2.a_2()
                amountText.c("今日可用取款额度:")
                val amountStyle = amountText.h(
                    n2.y_2(AppColors.current().primary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                )
                try {
                    // remainingAmount is appended as it is, while remainingTimes above goes
                    // through toString().
                    amountText.c(viewModel.config().remainingAmount)
                } finally {
                    amountText.f(amountStyle)
                }
                amountText.c("USDT")
                k0.h6_2.c(
                    amountText.i(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    n2.h0_2(AppColors.current().textSecondary, r1_2.l(12), null, null, 0L, 0, 0L, null, 16777212),
                    composer2, 0, 0, 131070
                )
                composer2.U(true)
                val feeModifier = androidx.compose.foundation.layout.g_2.j(emptyModifier, 0.0f, 6f, 0.0f, 0.0f, 13)
                val feeText = n2.b_2.a_2()
                feeText.c("手续费：")
                val feeStyle = feeText.h(
                    n2.y_2(AppColors.current().primary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                )
                try {
                    // fee.value is cast to String, so fee must hold a String; the USDT unit is
                    // appended inside the styled part, unlike the times and amount texts.
                    feeText.c((viewModel.fee.value as String) + "USDT")
                } finally {
                    feeText.f(feeStyle)
                }
                k0.h6_2.c(
                    feeText.i(), feeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    n2.h0_2(AppColors.current().textSecondary, r1_2.l(12), null, null, 0L, 0, 0L, null, 16777212),
                    composer2, 48, 0, 131068
                )
                val buttonModifier = androidx.compose.foundation.layout.i.g(
                    androidx.compose.foundation.layout.i.e(
                        androidx.compose.foundation.layout.g_2.j(emptyModifier, 0.0f, 24f, 0.0f, 0.0f, 13), 1.0f
                    ),
                    Dimens.buttonHeight
                )
                val withdrawFlag = viewModel.config().withdrawEnabled
                val available = viewModel.accountAvailable
                // All five conditions must hold. Example: withdrawEnabled 1, available true, a
                // non-empty address, amount "50" and an empty error enable the button; clearing
                // the address disables it even though the label stays the same.
                val canSubmit = withdrawFlag == 1 && (available.value as Boolean) && (viewModel.address.value as String).length > 0 &&
                    viewModel.amount().length > 0 && error.length == 0
                // Label precedence follows the same flags: the withdrawEnabled check wins over
                // account availability, and the third label appears only when both pass.
                val buttonText = if (viewModel.config().withdrawEnabled != 1) "虚拟币取款暂不可用"
                    else if (!(available.value as Boolean)) "账户暂不可用"
                    else "立即取款"
                val buttonColors = ButtonTint.colors(AppColors.current().buttonStyles().confirm, composer2)
                composer2.J(421051859)
                // The submit action captures focusMgr, the constant 1 and viewModel, so only
                // focusMgr and the viewModel slot trigger a rebuild.
                val submitChanged = composer2.l(focusMgr) or (vmChanged == 256)
                var submitCallbackValue = composer2.g()
                if (submitChanged || submitCallbackValue === emptyValue) {
                    submitCallbackValue = UsdtSubmitAction(focusMgr, 1, viewModel)
                    composer2.C(submitCallbackValue)
                }
                val onSubmit = submitCallbackValue as UsdtSubmitAction
                composer2.U(false)
                Buttons.primaryButton(buttonModifier, buttonText, 0L, null, null, onSubmit, canSubmit, 0L, null, buttonColors, composer2, 6, 412)
            }
        }
        val scope = composer2.W()
        if (scope != null) {
            // The restart object gets the four original arguments and changed, so a recomposition
            // reruns this function with the same inputs.
            scope.d = AmountSectionRecompose(nav, state, viewModel, focusMgr, changed, 0)
        }
    }

    /** Venue cell showing the game name and either a loading spinner or its balance/status. */
    @JvmStatic
    fun renderVenueGame(
        modifier: f1.j_2,
        loading: Boolean,
        bean: VenueGameBean,
        showDivider: Boolean,
        showSeparator: Boolean,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // Five slots feed the skip test 0x2493 == 9362: modifier, loading, bean, showDivider and
        // showSeparator, each needing its unchanged mark.
        val composer2 = composer.q(-1419174602)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer2.I(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer2.d(loading)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            // bean's slot is compared with composer2.I when bit 0x200 of changed is clear and with
            // composer2.l when it is set; either result gives 256 or 128.
            dirty = dirty or (if (if ((changed and 0x200) == 0) composer2.I(bean) else composer2.l(bean)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer2.d(showDivider)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer2.d(showSeparator)) 16384 else 8192)
        }
        if ((dirty and 0x2493) == 9362 && composer2.t()) {
            composer2.w()
        } else {
            // The caller's modifier is extended with i.g(modifier, 60f) before it reaches the
            // outer box; the dividers below are aligned inside this same box.
            val boxModifier = androidx.compose.foundation.layout.i.g(modifier, 60f)
            val center = f1.b_2.a_2.e

            // Outer box node
            val boxPolicy = y.h_2.e(center, false)
            val boxHash = composer2.P
            val boxLocals = composer2.Q()
            val boxContentModifier = f1.i.c(boxModifier, composer2)
            val nodeFactory = e2.g_2.a_2.b_4
            composer2.s()
            if (composer2.O) {
                composer2.x(nodeFactory)
            } else {
                composer2.A()
            }
            val setPolicy = e2.g_2.a_2.f
            t0.t3_2.a(setPolicy, boxPolicy, composer2)
            val setLocals = e2.g_2.a_2.e_4
            t0.t3_2.a(setLocals, boxLocals, composer2)
            val setHash = e2.g_2.a_2.g
            if (composer2.O || composer2.g() != boxHash) {
                unnamed.g_2.b(boxHash, composer2, boxHash, setHash)
            }
            val setModifier = e2.g_2.a_2.d_4
            t0.t3_2.a(setModifier, boxContentModifier, composer2)
            val boxScope = androidx.compose.foundation.layout.d_2.a
            val emptyModifier = f1.j_2.a_2.b
            val columnModifier = androidx.compose.foundation.layout.i.u(emptyModifier, null, 3)
            val centerHorizontally = f1.b_2.a_2.n

            // Column node
            val columnPolicy = y.q_2.a(y.d_2.e, centerHorizontally, composer2, 54)
            val columnHash = composer2.P
            val columnLocals = composer2.Q()
            val columnContentModifier = f1.i.c(columnModifier, composer2)
            composer2.s()
            if (composer2.O) {
                composer2.x(nodeFactory)
            } else {
                composer2.A()
            }
            t0.t3_2.a(setPolicy, columnPolicy, composer2)
            t0.t3_2.a(setLocals, columnLocals, composer2)
            if (composer2.O || composer2.g() != columnHash) {
                unnamed.g_2.b(columnHash, composer2, columnHash, setHash)
            }
            t0.t3_2.a(setModifier, columnContentModifier, composer2)
            val semiBold = s2.c0_2.k
            k0.h6_2.b(
                bean.gameName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                n2.h0_2(AppColors.current().textSecondary, r1_2.l(10), semiBold, null, 0L, 0, 0L, null, 16777208),
                composer2, 0, 3120, 55294
            )
            // Both branches below render into the same status box, so a change of loading only
            // swaps its content.
            val statusModifier = androidx.compose.foundation.layout.i.g(emptyModifier, 20f)

            // Status box node
            val statusPolicy = y.h_2.e(center, false)
            val statusHash = composer2.P
            val statusLocals = composer2.Q()
            val statusContentModifier = f1.i.c(statusModifier, composer2)
            composer2.s()
            if (composer2.O) {
                composer2.x(nodeFactory)
            } else {
                composer2.A()
            }
            t0.t3_2.a(setPolicy, statusPolicy, composer2)
            t0.t3_2.a(setLocals, statusLocals, composer2)
            if (composer2.O || composer2.g() != statusHash) {
                unnamed.g_2.b(statusHash, composer2, statusHash, setHash)
            }
            t0.t3_2.a(setModifier, statusContentModifier, composer2)
            // loading takes precedence: while it is true, neither balance nor status is read and
            // only the spinner is drawn.
            if (loading) {
                composer2.J(765351758)
                val spinnerModifier = androidx.compose.foundation.layout.i.m(emptyModifier, 14f)
                val spinnerColor = AppColors.current().textSecondary
                Loading.spinner(spinnerModifier, 0.0f, m1.h0_2(spinnerColor), composer2, 6, 2)
                composer2.U(false)
            } else {
                // The two branches use different group keys, 765351758 and 765479416, so their
                // content is not mixed up when loading flips.
                composer2.J(765479416)
                val balance = bean.balance
                val status = bean.status
                // Status 2 and status 0 each map to a fixed label; every other status, including
                // 1, shows the balance through Double.toString. Example: status 1 with balance
                // 12.5 shows 12.5, and status 3 with balance 0.0 shows 0.0.
                val statusText = if (status == 2) "维护中" else if (status == 0) "已停用" else balance.toString()
                val style = n2.h0_2(
                    if (balance > 0.0 && status == 1) AppColors.current().primary else AppColors.current().textSecondary,
                    r1_2.l(16), if (balance > 0.0 && status == 1) semiBold else null, null, 0L, 0,
                    0L, null, 16777208
                )
                k0.h6_2.b(statusText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer2, 0, 3120, 55294)
                composer2.U(false)
            }
            // These two U(true) calls follow the status box and the column, so the divider groups
            // below are emitted at the outer box level.
            composer2.U(true)
            composer2.U(true)
            composer2.J(1317405127)
            // The separator is aligned with f1.b_2.a_2.f and given a 15f offset through g_2.h,
            // while the divider is aligned with f1.b_2.a_2.h; each has its own group, so either
            // can be toggled alone.
            if (showSeparator) {
                LineDivider.draw(
                    boxScope.a(androidx.compose.foundation.layout.g_2.h(emptyModifier, 0.0f, 15f, 1), f1.b_2.a_2.f), 0.0f,
                    AppColors.current().divider, false, composer2, 3072, 2
                )
            }
            composer2.U(false)
            composer2.J(1317414420)
            if (showDivider) {
                LineDivider.draw(boxScope.a(emptyModifier, f1.b_2.a_2.h), 0.0f, AppColors.current().divider, false, composer2, 0, 10)
            }
            composer2.U(false)
            composer2.U(true)
        }
        val scope = composer2.W()
        if (scope != null) {
            // The restart object takes the original five arguments and changed.
            scope.d = VenueGameRecompose(modifier, loading, bean, showDivider, showSeparator, changed)
        }
    }

    /** Withdraw form whose amount range depends on the selected wallet. */
    @JvmStatic
    fun renderWithdrawSection(
        nav: androidx.navigation.NavHostController,
        state: WalletListState,
        viewModel: UsdtWithdrawViewModel,
        focusMgr: k1.k_2,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // The slots and skip test are the same as in renderAmountSection. What differs is the
        // range choice, the field background, the source of the enabled flag and the callback
        // classes.
        val composer2 = composer.q(-383856256)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer2.l(nav)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer2.l(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer2.I(viewModel)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer2.l(focusMgr)) 2048 else 1024)
        }
        if ((dirty and 0x493) == 1170 && composer2.t()) {
            composer2.w()
        } else {
            composer2.J(829694956)
            var focusedValue = composer2.g()
            val emptyValue = t0.k_2.a_2.a
            val policy = androidx.compose.runtime.structuralEqualityPolicy()
            if (focusedValue === emptyValue) {
                focusedValue = androidx.compose.foundation.lazy.layout.g0_2.w(false, policy)
                composer2.C(focusedValue)
            }
            val focused = focusedValue as androidx.compose.runtime.MutableState
            val tabValue = com.google.android.material.textfield.f0_2.d(composer2, false, 829697416)
            val selectedTab = (if (tabValue === emptyValue) ia.g_2.c(0, policy, composer2) else tabValue) as androidx.compose.runtime.MutableState
            composer2.U(false)
            composer2.J(829702996)
            // As in renderAmountSection, 256 in this slot rebuilds every callback that captures
            // viewModel.
            val vmChanged = dirty and 0x380
            var headerValue = composer2.g()
            if (vmChanged == 256 || headerValue === emptyValue) {
                headerValue = WithdrawSectionHeaderCallback(viewModel)
                composer2.C(headerValue)
            }
            val onHeaderSelect = headerValue as WithdrawSectionHeaderCallback
            var tabCallbackValue = com.google.android.material.textfield.f0_2.d(composer2, false, 829705805)
            if (tabCallbackValue === emptyValue) {
                tabCallbackValue = WithdrawTabIndexUpdater(0, selectedTab)
                composer2.C(tabCallbackValue)
            }
            val onTabChange = tabCallbackValue as WithdrawTabIndexUpdater
            composer2.U(false)
            // The header call is the same as in renderAmountSection, but its select callback is
            // WithdrawSectionHeaderCallback.
            WithdrawHeader.render(nav, state, true, onHeaderSelect, onTabChange, composer2, (dirty and 0xe) or 0x6180 or (dirty and 0x70), 0)
            if (!state.wallets.isEmpty()) {
                LineDivider.draw(null, 0.0f, 0L, false, composer2, 0, 15)
                val emptyModifier = f1.j_2.a_2.b
                val fullWidth = androidx.compose.foundation.layout.i.e(emptyModifier, 1.0f)
                val spacing = 10f
                k0.h6_2.b(
                    "取款金额", androidx.compose.foundation.layout.g_2.h(fullWidth, 0.0f, spacing, 1), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.heading(3, 0L), composer2, 54, 0, 65532
                )
                val walletIndex = state.selectedIndex()
                // The first wallet has its own amount range
                val range = if (state.selectedIndex() == 0) viewModel.firstWalletRange() else viewModel.amountRange()
                val fieldHeight = androidx.compose.foundation.layout.i.g(emptyModifier, 40f)
                // This form fills the field with inputBackground, where renderAmountSection uses
                // cardBackground; the focus border rule is the same.
                val background = AppColors.current().inputBackground
                val shape = f6.g1_2.g
                val fieldModifier = androidx.compose.foundation.layout.g_2.h(
                    androidx.compose.foundation.layout.i.e(
                        t.m_2.a(
                            androidx.compose.foundation.a_2.b(fieldHeight, background, shape), 0.5f,
                            if (focused.value as Boolean) AppColors.current().primary else m1.h0_2.i, shape
                        ),
                        1.0f
                    ),
                    spacing, 0.0f, 2
                )
                val centerVertically = f1.b_2.a_2.k
                val start = y.d_2.a

                // Input row node
                val rowPolicy = y.r1_2.b(start, centerVertically, composer2, 48)
                val rowHash = composer2.P
                val rowLocals = composer2.Q()
                val rowModifier = f1.i.c(fieldModifier, composer2)
                val nodeFactory = e2.g_2.a_2.b_4
                composer2.s()
                if (composer2.O) {
                    composer2.x(nodeFactory)
                } else {
                    composer2.A()
                }
                val setPolicy = e2.g_2.a_2.f
                t0.t3_2.a(setPolicy, rowPolicy, composer2)
                val setLocals = e2.g_2.a_2.e_4
                t0.t3_2.a(setLocals, rowLocals, composer2)
                val setHash = e2.g_2.a_2.g
                if (composer2.O || composer2.g() != rowHash) {
                    unnamed.g_2.b(rowHash, composer2, rowHash, setHash)
                }
                val setModifier = e2.g_2.a_2.d_4
                t0.t3_2.a(setModifier, rowModifier, composer2)
                val rowScope = y.u1_2.a
                val inputModifier = f6.t0_2.a(
                    androidx.compose.foundation.layout.i.b(rowScope.a(emptyModifier, 1.0f, true), 1.0f)
                )
                composer2.J(-2126745277)
                var focusCallbackValue = composer2.g()
                if (focusCallbackValue === emptyValue) {
                    // FocusStateListener is built once with focused, exactly as the other forms
                    // cache their focus callbacks.
                    focusCallbackValue = FocusStateListener(1, focused)
                    composer2.C(focusCallbackValue)
                }
                val onFocusChanged = focusCallbackValue as FocusStateListener
                composer2.U(false)
                val focusModifier = androidx.compose.ui.focus.a_2.a(inputModifier, onFocusChanged)
                // Editing is allowed when withdrawEnabled is 1, so the input, the max button and
                // submission share one flag in this form.
                val inputEnabled = viewModel.config().withdrawEnabled == 1
                val hint = "请输入" + range.lower + "-" + range.upper + "USDT"
                val amount = viewModel.amount()
                composer2.J(-2126735469)
                var amountCallbackValue = composer2.g()
                if (vmChanged == 256 || amountCallbackValue === emptyValue) {
                    // WithdrawAmountChange is built with the constant 2 and viewModel, and is
                    // rebuilt when the viewModel slot reports a change.
                    amountCallbackValue = WithdrawAmountChange(2, viewModel)
                    composer2.C(amountCallbackValue)
                }
                val onAmountChange = amountCallbackValue as WithdrawAmountChange
                composer2.U(false)
                InputFields.amountField(focusModifier, amount, hint, onAmountChange, 0L, 0L, 0L, null, inputEnabled, 0, 0L, null, false, false, composer2, 0, 3072, 7920)
                val unitModifier = androidx.compose.foundation.layout.g_2.h(emptyModifier, spacing, 0.0f, 2)
                val unitSize = r1_2.l(14)
                k0.h6_2.b(
                    "USDT", unitModifier, AppColors.current().textSecondary, unitSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer2, 3126, 0, 131056
                )
                val maxColor = AppColors.current().primary
                val maxSize = r1_2.l(14)
                val withdrawEnabled = viewModel.config().withdrawEnabled == 1
                composer2.J(-2126720207)
                // As above, walletIndex is part of the rebuild check, so the max action always
                // captures the currently selected wallet.
                val maxChanged = composer2.l(focusMgr) or (vmChanged == 256) or composer2.i(walletIndex)
                var maxCallbackValue = composer2.g()
                if (maxChanged || maxCallbackValue === emptyValue) {
                    maxCallbackValue = WithdrawMaxAmountAction(focusMgr, viewModel, walletIndex)
                    composer2.C(maxCallbackValue)
                }
                val onMax = maxCallbackValue as WithdrawMaxAmountAction
                composer2.U(false)
                Buttons.textButton(null, "最大", maxSize, maxColor, 0L, null, null, onMax, withdrawEnabled, 0L, null, null, composer2, 432, 0, 3697)
                composer2.U(true)
                // The error again depends on walletIndex; it both shows under the field and blocks
                // canSubmit when non-empty.
                val error = viewModel.amountError(walletIndex)
                composer2.J(829777735)
                if (error.length > 0) {
                    k0.h6_2.b(
                        error, androidx.compose.foundation.layout.g_2.j(emptyModifier, 0.0f, spacing, 0.0f, 0.0f, 13), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        n2.h0_2(AppColors.current().error, r1_2.l(12), null, null, 0L, 0, 0L, null, 16777212),
                        composer2, 48, 0, 65532
                    )
                }
                composer2.U(false)
                val infoModifier = androidx.compose.foundation.layout.i.e(
                    androidx.compose.foundation.layout.g_2.j(emptyModifier, 0.0f, spacing, 0.0f, 0.0f, 13), 1.0f
                )

                // Limits row node
                val infoPolicy = y.r1_2.b(start, f1.b_2.a_2.j, composer2, 0)
                val infoHash = composer2.P
                val infoLocals = composer2.Q()
                val infoRowModifier = f1.i.c(infoModifier, composer2)
                composer2.s()
                if (composer2.O) {
                    composer2.x(nodeFactory)
                } else {
                    composer2.A()
                }
                t0.t3_2.a(setPolicy, infoPolicy, composer2)
                t0.t3_2.a(setLocals, infoLocals, composer2)
                if (composer2.O || composer2.g() != infoHash) {
                    unnamed.g_2.b(infoHash, composer2, infoHash, setHash)
                }
                t0.t3_2.a(setModifier, infoRowModifier, composer2)
                // The limits row repeats the USDT form: the remaining times and the remaining
                // amount come from viewModel.config(), each value styled between h and f.
                val timesText = n2.b_2.a_2()
                timesText.c("今日可用取款次数:")
                val timesStyle = timesText.h(
                    n2.y_2(AppColors.current().primary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                )
                try {
                    timesText.c(viewModel.config().remainingTimes.toString())
                } finally {
                    timesText.f(timesStyle)
                }
                timesText.c("次")
                k0.h6_2.c(
                    timesText.i(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    n2.h0_2(AppColors.current().textSecondary, r1_2.l(12), null, null, 0L, 0, 0L, null, 16777212),
                    composer2, 0, 0, 131070
                )
                b3.j_2.b(rowScope.a(emptyModifier, 1.0f, true), composer2)
                val amountText = n2.b_2.a_2()
                amountText.c("今日可用取款额度:")
                val amountStyle = amountText.h(
                    n2.y_2(AppColors.current().primary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                )
                try {
                    amountText.c(viewModel.config().remainingAmount)
                } finally {
                    amountText.f(amountStyle)
                }
                amountText.c("USDT")
                k0.h6_2.c(
                    amountText.i(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    n2.h0_2(AppColors.current().textSecondary, r1_2.l(12), null, null, 0L, 0, 0L, null, 16777212),
                    composer2, 0, 0, 131070
                )
                composer2.U(true)
                val feeModifier = androidx.compose.foundation.layout.g_2.j(emptyModifier, 0.0f, 6f, 0.0f, 0.0f, 13)
                val feeText = n2.b_2.a_2()
                feeText.c("手续费：")
                val feeStyle = feeText.h(
                    n2.y_2(AppColors.current().primary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                )
                try {
                    feeText.c((viewModel.fee.value as String) + "USDT")
                } finally {
                    feeText.f(feeStyle)
                }
                k0.h6_2.c(
                    feeText.i(), feeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    n2.h0_2(AppColors.current().textSecondary, r1_2.l(12), null, null, 0L, 0, 0L, null, 16777212),
                    composer2, 48, 0, 131068
                )
                val buttonModifier = androidx.compose.foundation.layout.i.g(
                    androidx.compose.foundation.layout.i.e(
                        androidx.compose.foundation.layout.g_2.j(emptyModifier, 0.0f, 24f, 0.0f, 0.0f, 13), 1.0f
                    ),
                    Dimens.buttonHeight
                )
                val withdrawFlag = viewModel.config().withdrawEnabled
                val available = viewModel.accountAvailable
                // Same five submit conditions as renderAmountSection; the error from
                // viewModel.amountError(walletIndex) must be empty.
                val canSubmit = withdrawFlag == 1 && (available.value as Boolean) && (viewModel.address.value as String).length > 0 &&
                    viewModel.amount().length > 0 && error.length == 0
                val buttonText = if (viewModel.config().withdrawEnabled != 1) "虚拟币取款暂不可用"
                    else if (!(available.value as Boolean)) "账户暂不可用"
                    else "立即取款"
                val buttonColors = ButtonTint.colors(AppColors.current().buttonStyles().confirm, composer2)
                composer2.J(829842591)
                // WithdrawSubmitAction captures focusMgr, 1 and viewModel; only focusMgr and the
                // viewModel slot trigger a rebuild.
                val submitChanged = composer2.l(focusMgr) or (vmChanged == 256)
                var submitCallbackValue = composer2.g()
                if (submitChanged || submitCallbackValue === emptyValue) {
                    submitCallbackValue = WithdrawSubmitAction(focusMgr, 1, viewModel)
                    composer2.C(submitCallbackValue)
                }
                val onSubmit = submitCallbackValue as WithdrawSubmitAction
                composer2.U(false)
                Buttons.primaryButton(buttonModifier, buttonText, 0L, null, null, onSubmit, canSubmit, 0L, null, buttonColors, composer2, 6, 412)
            }
        }
        val scope = composer2.W()
        if (scope != null) {
            // The restart object gets the four original arguments and changed.
            scope.d = WithdrawSectionRecompose(nav, state, viewModel, focusMgr, changed, 0)
        }
    }

    /** RMB amount input with validation against balance, daily limit and range. */
    @JvmStatic
    fun renderAmountInput(
        range: Range<Int>,
        viewModel: RmbWithdrawViewModel,
        focusMgr: k1.k_2,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // Three slots here: range 4/2, viewModel 32/16 and focusMgr 256/128; the skip test 0x93 ==
        // 146 needs all three unchanged marks and bit 0 of changed clear.
        val composer2 = composer.q(-642160290)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer2.l(range)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer2.l(viewModel)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer2.l(focusMgr)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && composer2.t()) {
            composer2.w()
        } else {
            // focused is cached by the same emptyValue check as in the USDT forms and only decides
            // the border color.
            composer2.J(-1198391914)
            var focusedValue = composer2.g()
            val emptyValue = t0.k_2.a_2.a
            if (focusedValue === emptyValue) {
                focusedValue = androidx.compose.foundation.lazy.layout.g0_2.w(false, androidx.compose.runtime.structuralEqualityPolicy())
                composer2.C(focusedValue)
            }
            val focused = focusedValue as androidx.compose.runtime.MutableState
            composer2.U(false)
            val emptyModifier = f1.j_2.a_2.b
            val fullWidth = androidx.compose.foundation.layout.i.e(emptyModifier, 1.0f)
            val spacing = 10f
            k0.h6_2.b(
                "取款金额", androidx.compose.foundation.layout.g_2.h(fullWidth, 0.0f, spacing, 1), 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.heading(3, 0L), composer2, 54, 0, 65532
            )
            val fieldHeight = androidx.compose.foundation.layout.i.g(emptyModifier, 40f)
            val background = AppColors.current().inputBackground
            val shape = f6.g1_2.g
            val fieldModifier = androidx.compose.foundation.layout.g_2.h(
                androidx.compose.foundation.layout.i.e(
                    t.m_2.a(
                        androidx.compose.foundation.a_2.b(fieldHeight, background, shape), 0.5f,
                        if (focused.value as Boolean) AppColors.current().primary else m1.h0_2.i, shape
                    ),
                    1.0f
                ),
                spacing, 0.0f, 2
            )
            val centerVertically = f1.b_2.a_2.k
            val start = y.d_2.a

            // Input row node
            val rowPolicy = y.r1_2.b(start, centerVertically, composer2, 48)
            val rowHash = composer2.P
            val rowLocals = composer2.Q()
            val rowModifier = f1.i.c(fieldModifier, composer2)
            val nodeFactory = e2.g_2.a_2.b_4
            composer2.s()
            if (composer2.O) {
                composer2.x(nodeFactory)
            } else {
                composer2.A()
            }
            val setPolicy = e2.g_2.a_2.f
            t0.t3_2.a(setPolicy, rowPolicy, composer2)
            val setLocals = e2.g_2.a_2.e_4
            t0.t3_2.a(setLocals, rowLocals, composer2)
            val setHash = e2.g_2.a_2.g
            if (composer2.O || composer2.g() != rowHash) {
                unnamed.g_2.b(rowHash, composer2, rowHash, setHash)
            }
            val setModifier = e2.g_2.a_2.d_4
            t0.t3_2.a(setModifier, rowModifier, composer2)
            val rowScope = y.u1_2.a
            val inputModifier = f6.t0_2.a(
                androidx.compose.foundation.layout.i.b(rowScope.a(emptyModifier, 1.0f, true), 1.0f)
            )
            composer2.J(712024581)
            var focusCallbackValue = composer2.g()
            if (focusCallbackValue === emptyValue) {
                focusCallbackValue = FocusChangeHandler(1, focused)
                composer2.C(focusCallbackValue)
            }
            val onFocusChanged = focusCallbackValue as FocusChangeHandler
            composer2.U(false)
            val focusModifier = androidx.compose.ui.focus.a_2.a(inputModifier, onFocusChanged)
            // The field is editable only when range.upper > range.lower. Example: 100..100 or 0..0
            // leaves it disabled.
            val inputEnabled = range.upper > range.lower
            val builder: StringBuilder
            // A lower bound of 0 or less gives the wording with only an upper limit. Example:
            // 0..5000 appends 5000 and the suffix, while 100..5000 appends 100, '-', 5000 and the
            // yuan sign.
            if (range.lower <= 0.0) {
                builder = StringBuilder("请输入")
                builder.append(range.upper)
                builder.append("元以内金额")
            } else {
                builder = StringBuilder("请输入")
                builder.append(range.lower)
                builder.append('-')
                builder.append(range.upper)
                builder.append('元')
            }
            val hint = builder.toString()
            // amountState is read both for the field's value and, further down, for validation, so
            // both see the same text within one pass.
            val amountState = viewModel.amountText
            val amount = amountState.value as String
            composer2.J(712034677)
            // This check calls composer2.l(viewModel) directly instead of reading the viewModel
            // slot from dirty.
            val vmChanged = composer2.l(viewModel)
            var amountCallbackValue = composer2.g()
            if (vmChanged || amountCallbackValue === emptyValue) {
                amountCallbackValue = RmbAmountChange(1, viewModel)
                composer2.C(amountCallbackValue)
            }
            val onAmountChange = amountCallbackValue as RmbAmountChange
            composer2.U(false)
            InputFields.amountField(focusModifier, amount, hint, onAmountChange, 0L, 0L, 0L, null, inputEnabled, 0, 0L, null, false, false, composer2, 0, 3072, 7920)
            val unitModifier = androidx.compose.foundation.layout.g_2.h(emptyModifier, spacing, 0.0f, 2)
            val unitSize = r1_2.l(14)
            k0.h6_2.b(
                "RMB", unitModifier, AppColors.current().textSecondary, unitSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer2, 3126, 0, 131056
            )
            val maxSize = r1_2.l(14)
            val maxColor = AppColors.current().primary
            composer2.J(712044894)
            val maxChanged = composer2.l(focusMgr) or composer2.l(viewModel)
            var maxCallbackValue = composer2.g()
            if (maxChanged || maxCallbackValue === emptyValue) {
                // RmbMaxAmountAction captures focusMgr, 1 and viewModel, and is rebuilt when
                // either object check is true.
                maxCallbackValue = RmbMaxAmountAction(focusMgr, 1, viewModel)
                composer2.C(maxCallbackValue)
            }
            val onMax = maxCallbackValue as RmbMaxAmountAction
            composer2.U(false)
            // The max button receives false in the position where the USDT forms pass
            // withdrawEnabled, and its flag word is 3953 rather than 3697.
            Buttons.textButton(null, "最大", maxSize, maxColor, 0L, null, null, onMax, false, 0L, null, null, composer2, 432, 0, 3953)
            composer2.U(true)
            val length = (amountState.value as String).length
            val limit = viewModel.limit
            val error: String
            // Empty text produces no error, so the field shows nothing until something is typed.
            if (length > 0) {
                // Checks run in order and the first that fails wins: zero, then above the center
                // wallet balance, then above the day's remaining amount, then outside the range.
                // Example: 600 with balance 500 and remaining 1000 reports the balance message
                // even if 600 is also out of range.
                val value = AmountParser.toInt(amountState.value as String)
                if (value == 0) {
                    error = "取款金额需大于0元"
                } else if (value > AmountParser.toInt(viewModel.centerWallet().balance)) {
                    error = "中心钱包账户余额不足"
                } else if (value > AmountParser.toInt((limit.value as WithdrawLimitBean).remainingAmount)) {
                    error = "当日取款额度不足"
                } else if (viewModel.amountRange().upper > viewModel.amountRange().lower &&
                    !viewModel.amountRange().contains(value)
                ) {
                    // The message takes its bounds from viewModel.amountRange(), while the hint
                    // above uses the range argument, so the two texts follow different sources.
                    error = "请输入" + viewModel.amountRange().lower + "-" + viewModel.amountRange().upper + "元"
                } else {
                    error = ""
                }
            } else {
                error = ""
            }
            composer2.J(-1198338791)
            if (error.length > 0) {
                k0.h6_2.b(
                    error, androidx.compose.foundation.layout.g_2.j(emptyModifier, 0.0f, spacing, 0.0f, 0.0f, 13), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    n2.h0_2(AppColors.current().error, r1_2.l(12), null, null, 0L, 0, 0L, null, 16777212),
                    composer2, 48, 0, 65532
                )
            }
            composer2.U(false)
            val infoModifier = androidx.compose.foundation.layout.i.e(
                androidx.compose.foundation.layout.g_2.j(emptyModifier, 0.0f, spacing, 0.0f, 0.0f, 13), 1.0f
            )

            // Limits row node
            val infoPolicy = y.r1_2.b(start, f1.b_2.a_2.j, composer2, 0)
            val infoHash = composer2.P
            val infoLocals = composer2.Q()
            val infoRowModifier = f1.i.c(infoModifier, composer2)
            composer2.s()
            if (composer2.O) {
                composer2.x(nodeFactory)
            } else {
                composer2.A()
            }
            t0.t3_2.a(setPolicy, infoPolicy, composer2)
            t0.t3_2.a(setLocals, infoLocals, composer2)
            if (composer2.O || composer2.g() != infoHash) {
                unnamed.g_2.b(infoHash, composer2, infoHash, setHash)
            }
            t0.t3_2.a(setModifier, infoRowModifier, composer2)
            val timesText = n2.b_2.a_2()
            timesText.c("今日可用取款次数:")
            val timesStyle = timesText.h(
                n2.y_2(AppColors.current().primary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
            )
            try {
                // Unlike the USDT forms, the remaining times and amount come from viewModel.limit
                // rather than from a config object.
                timesText.c((limit.value as WithdrawLimitBean).remainingTimes.toString())
            } finally {
                timesText.f(timesStyle)
            }
            timesText.c("次")
            k0.h6_2.c(
                timesText.i(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                n2.h0_2(AppColors.current().textSecondary, r1_2.l(12), null, null, 0L, 0, 0L, null, 16777212),
                composer2, 0, 0, 131070
            )
            b3.j_2.b(rowScope.a(emptyModifier, 1.0f, true), composer2)
            val amountText = n2.b_2.a_2()
            amountText.c("今日可用取款额度:")
            val amountStyle = amountText.h(
                n2.y_2(AppColors.current().primary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
            )
            try {
                amountText.c((limit.value as WithdrawLimitBean).remainingAmount)
            } finally {
                amountText.f(amountStyle)
            }
            amountText.c("元")
            k0.h6_2.c(
                amountText.i(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                n2.h0_2(AppColors.current().textSecondary, r1_2.l(12), null, null, 0L, 0, 0L, null, 16777212),
                composer2, 0, 0, 131070
            )
            composer2.U(true)
            // The closing tip is always drawn last, outside the limits row and regardless of error
            // or input state.
            k0.h6_2.b(
                "为了方便您快速取款，请先将所有场馆钱包金额回收至中心钱包",
                androidx.compose.foundation.layout.g_2.j(emptyModifier, 0.0f, spacing, 0.0f, 0.0f, 13), 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null,
                n2.h0_2(AppColors.current().textSecondary, r1_2.l(12), null, null, 0L, 0, 0L, null, 16777212),
                composer2, 54, 0, 65532
            )
        }
        val scope = composer2.W()
        if (scope != null) {
            // The restart object takes range, viewModel, focusMgr, changed and the constant 1.
            scope.d = RangeAmountRecompose(range, viewModel, focusMgr, changed, 1)
        }
    }

    /** Title row plus a grid of selectable withdraw methods. */
    @JvmStatic
    fun renderMethodSelector(viewModel: RmbWithdrawViewModel, focusMgr: k1.k_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Two slots: viewModel 4/2 and focusMgr 32/16; the skip test 0x13 == 18 needs both
        // unchanged marks and bit 0 of changed clear.
        val composer2 = composer.q(-1594114810)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer2.l(viewModel)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer2.l(focusMgr)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composer2.t()) {
            composer2.w()
        } else {
            val emptyModifier = f1.j_2.a_2.b
            val spacing = 14f
            val titleModifier = androidx.compose.foundation.layout.g_2.j(emptyModifier, 0.0f, spacing, 0.0f, 0.0f, 13)
            val centerVertically = f1.b_2.a_2.k

            // Title row node
            val rowPolicy = y.r1_2.b(y.d_2.a, centerVertically, composer2, 48)
            val rowHash = composer2.P
            val rowLocals = composer2.Q()
            val rowModifier = f1.i.c(titleModifier, composer2)
            val nodeFactory = e2.g_2.a_2.b_4
            composer2.s()
            if (composer2.O) {
                composer2.x(nodeFactory)
            } else {
                composer2.A()
            }
            t0.t3_2.a(e2.g_2.a_2.f, rowPolicy, composer2)
            t0.t3_2.a(e2.g_2.a_2.e_4, rowLocals, composer2)
            val setHash = e2.g_2.a_2.g
            if (composer2.O || composer2.g() != rowHash) {
                unnamed.g_2.b(rowHash, composer2, rowHash, setHash)
            }
            t0.t3_2.a(e2.g_2.a_2.d_4, rowModifier, composer2)
            k0.h6_2.b(
                "取款方式", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, TextStyles.heading(3, 0L), composer2, 6, 0, 65534
            )
            composer2.J(-1698252616)
            // The notice depends only on appConfig.withdrawNoticeEnabled; its group is opened and
            // closed either way, so toggling it does not shift the groups that follow.
            if (appConfig.withdrawNoticeEnabled) {
                NoticeBar.render(NoticeContent.content, composer2, 6)
            }
            composer2.U(false)
            composer2.U(true)
            // The grid modifier passes 0.0f and 250f to i.i after a 14f g_2.j offset that matches
            // the title's spacing.
            val gridModifier = androidx.compose.foundation.layout.i.i(
                androidx.compose.foundation.layout.g_2.j(emptyModifier, 0.0f, spacing, 0.0f, 0.0f, 13), 0.0f, 250f, 1
            )
            // cells is built from 78f, and both arrangements use the same 10f gap.
            val cells = a0.b_2.a_2(78f)
            val gap = 10f
            val horizontalArrangement = y.d_2.g(gap)
            val verticalArrangement = y.d_2.g(gap)
            composer2.J(-138477125)
            // MethodGridContent captures viewModel and focusMgr, so it is rebuilt when either
            // object check is true; otherwise the stored content is reused.
            val contentChanged = composer2.l(viewModel) or composer2.l(focusMgr)
            var contentValue = composer2.g()
            if (contentChanged || contentValue === t0.k_2.a_2.a) {
                contentValue = MethodGridContent(viewModel, 1, focusMgr)
                composer2.C(contentValue)
            }
            val gridContent = contentValue as MethodGridContent
            composer2.U(false)
            // The flags 1769520 and 412 are passed to a0.g_2.a unchanged on every pass.
            a0.g_2.a(cells, gridModifier, null, null, false, verticalArrangement, horizontalArrangement, null, false, gridContent, composer2, 1769520, 412)
        }
        val scope = composer2.W()
        if (scope != null) {
            // The restart object takes its arguments in a different order from the other restarts:
            // changed, 1, viewModel, focusMgr.
            scope.d = MethodSelectorRecompose(changed, 1, viewModel, focusMgr)
        }
    }

    /** Click action of a method cell: clears focus and selects the method at [index]. */
    class MethodSelectAction(
        private val focusMgr: k1.k_2,
        private val viewModel: RmbWithdrawViewModel,
        private val index: Int
    ) : () -> Unit {
        override fun invoke() {
            // focusMgr.o(false) runs before the selection. The method is looked up by index at
            // click time, so whatever entry the list holds at that position when clicked is what
            // gets selected.
            focusMgr.o(false)
            // The entry is cast to WithdrawMethodBean before it reaches selectMethod.
            viewModel.selectMethod(viewModel.methods.get(index) as WithdrawMethodBean)
        }
    }

    /** Content type of a grid item; always null. */
    class ItemIndexHandler(private val methods: d1.s_2) : (Int) -> Any? {
        override fun invoke(index: Int): Any? {
            // The lookup's result is discarded, and null is returned for every index.
            methods.get(index)
            return null
        }
    }

    /** Grid item for one withdraw method, highlighted when it matches the selected account. */
    class MethodItemContent(
        private val methods: d1.s_2,
        private val viewModel: RmbWithdrawViewModel,
        private val focusMgr: k1.k_2
    ) : (a0.u_2, Int, androidx.compose.runtime.Composer, Int) -> Unit {
        override fun invoke(itemScope: a0.u_2, index: Int, composer: androidx.compose.runtime.Composer, changed: Int) {
            var dirty: Int
            // Slots: itemScope 4/2 and index 32/16. The 0x93 mask also covers bit 7, which only
            // the caller's changed can provide, since nothing here fills a third slot.
            if ((changed and 6) == 0) {
                dirty = (if (composer.I(itemScope)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(index)) 32 else 16)
            }
            if ((dirty and 0x93) == 146 && composer.t()) {
                composer.w()
            } else {
                // The bean is looked up again on every pass that does not skip, so a changed list
                // entry at the same index is picked up.
                val bean = methods.get(index) as WithdrawMethodBean
                composer.J(128928092)
                val itemSize = androidx.compose.foundation.layout.i.n(f1.j_2.a_2.b, 108f, 40f)
                val background = AppColors.current().inputBackground
                val shape = f6.g1_2.g
                val filled = androidx.compose.foundation.a_2.b(itemSize, background, shape)
                val borderWidth = 0.5f
                val selectedAccount = viewModel.selectedAccount
                val account = selectedAccount.value as AccountType?
                val borderColor: Long
                // The border is primary only when the selected account's code equals bean.type;
                // with no selected account, or with a different code, it uses m1.h0_2.i.
                if (account != null) {
                    val type = bean.type
                    if (account.code == type) {
                        borderColor = AppColors.current().primary
                    } else {
                        borderColor = m1.h0_2.i
                    }
                } else {
                    borderColor = m1.h0_2.i
                }
                val boxModifier = androidx.compose.foundation.a_2.b(
                    t.m_2.a(filled, borderWidth, borderColor, shape), AppColors.current().inputBackground, shape
                )
                composer.J(419817369)
                val instancesChanged = composer.l(focusMgr) or composer.l(viewModel)
                // Index slot trace: 32 (changed) rebuilds the action outright; 16 gives 16 xor 48
                // = 32, which is not > 32, so only instancesChanged decides. The composer.i(index)
                // check is reached only for a slot of 0, since 0 xor 48 = 48.
                val clickChanged = (((dirty and 0x70) xor 0x30) > 32 && composer.i(index) || (dirty and 0x30) == 32) or instancesChanged
                var onClickValue = composer.g()
                if (clickChanged || onClickValue === t0.k_2.a_2.a) {
                    // The action captures index by value, so it has to be rebuilt when the cell's
                    // index changes.
                    onClickValue = MethodSelectAction(focusMgr, viewModel, index)
                    composer.C(onClickValue)
                }
                val onClick = onClickValue as MethodSelectAction
                composer.B()
                val clickable = androidx.compose.foundation.c_2.c(boxModifier, false, null, onClick, 7)
                // selectedAccount is read again for selected, using the same code-versus-type
                // comparison as the border color.
                val currentAccount = selectedAccount.value as AccountType?
                val selected: Boolean
                if (currentAccount != null) {
                    val type = bean.type
                    selected = currentAccount.code == type
                } else {
                    selected = false
                }
                // changed 384 fills the showArrow slot with both bits. defaults 496 sets 0x10,
                // 0x20 and 0x40, plus 0x80 and 0x100, which renderOptionItem never tests. So both
                // styles are built there and the icon is null, while showArrow stays true because
                // bit 4 is clear.
                renderOptionItem(clickable, selected, true, bean.name, null, null, null, 0, null, composer, 384, 496)
                composer.B()
            }
        }
    }
}
