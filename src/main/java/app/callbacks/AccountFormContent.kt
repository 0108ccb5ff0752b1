/*
 * Builds the add-account form for the account type held by AddCommonVm, inside a padded outer
 * column that holds a full-width inner column. The inner column shows a status message, a
 * holder-name row, an alias field and an account field, then one of two endings chosen by
 * accountType. For HUIWANG it adds a country-code phone row, a platform-ID field, a PhoneVerifyVm
 * taken from the ViewModelStoreOwner, showCardScreen and a confirm button. Every other type gets
 * PhoneVerifyView with a computed enable flag. Each field reads a view-model value and writes back
 * through a lambda that captures the view model, and the composer calls that open and close nodes
 * and groups must stay paired in nesting order.
 */
package app.callbacks

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.auth.PhoneVerifyView
import app.auth.PhoneVerifyVm
import app.compose.clearFocusOnTap
import app.compose.clickable
import app.mine.ui.PrivacyNotice
import app.sport.content.ActionLambda
import app.sport.content.AddCommonVm
import app.styles.CornerRadii
import app.theme3.ThemeState
import app.ui.ErrorViews
import app.ui.FieldUpdateLambda
import app.ui.FormMessage
import app.ui.InputRule
import app.ui.LabelFormatter
import app.ui.SubmitButton
import app.ui.TextFieldCore
import app.ui.TextTruncator
import app.userdata.MemberInfoState
import com.dravitro.bean.CountryArea
import com.dravitro.business.wallet.account.AccountType

/**
 * Content lambda for the form: it keeps the view model and navigation controller so the callbacks
 * built in invoke can capture them, and it takes the padding value, the composer and a change mask
 * as its three arguments.
 */
class AccountFormContent(
    @JvmField val viewModel: AddCommonVm,
    @JvmField val navigator: androidx.navigation.NavHostController,
) : kotlin.jvm.functions.Function3<y.m1_2, androidx.compose.runtime.Composer, Int, kotlin.Unit> {

    /**
     * Emits the whole form, or takes the skip path when the change mask and composer.t() allow it,
     * and returns Unit on both paths.
     */
    override fun invoke(contentPadding: y.m1_2, composer: androidx.compose.runtime.Composer, changed: Int): kotlin.Unit {
        // dirty starts as the caller's mask and gains bits only when changed has neither bit of 6
        // set.
        var dirty = changed
        if ((changed and 6) == 0) {
            // When that is the case, the mask gains 4 if composer.I(contentPadding) is true and 2
            // otherwise. For example, changed 0 with a false check gives dirty 2.
            dirty = changed or (if (composer.I(contentPadding)) 4 else 2)
        }
        // Nothing changed: skip recomposition
        if ((dirty and 0x13) == 18 && composer.t()) {
            // Reached only when dirty masked with 0x13 equals 18 and composer.t() is true. Dirty
            // 18 passes the test, while dirty 20 masks to 16 and falls through to build the form.
            composer.w()
        } else {
            val companion = f1.j_2.a_2.b
            // The outer modifier starts from the companion, applies the incoming contentPadding
            // and then chains .k(...). The companion is also the base for every other modifier in
            // this method.
            val columnModifier = androidx.compose.foundation.layout.g_2.e(companion, contentPadding)
                .k(androidx.compose.foundation.layout.i.c)
            val verticalArrangement = y.d_2.c
            val startAlignment = f1.b_2.a_2.m

            // Outer column node
            val columnPolicy = y.q_2.a(verticalArrangement, startAlignment, composer, 0)
            val keyHash = composer.D()
            val localMap = composer.z()
            val materialized = f1.i.c(columnModifier, composer)
            val nodeFactory = e2.g_2.a_2.b_4
            // Node creation depends on composer.u(). When it is null, the code calls b2.a_2.m()
            // and then throws NullPointerException, so this path never returns. The inner column
            // and the phone row repeat this check.
            if (composer.u() == null) {
                b2.a_2.m()
                throw NullPointerException()
            }
            composer.s()
            // composer.m() picks between building a new node from nodeFactory and calling
            // composer.A(). The same test below forces the key-hash update on the creating path
            // even when composer.g() already equals keyHash.
            if (composer.m()) {
                composer.x(nodeFactory)
            } else {
                composer.A()
            }
            val setMeasurePolicy = e2.g_2.a_2.f
            // The setters are applied in a fixed order: measure policy, local map, key hash, then
            // modifier. The inner column and the phone row follow the same order.
            t0.t3_2.a(setMeasurePolicy, columnPolicy, composer)
            val setLocalMap = e2.g_2.a_2.e_4
            t0.t3_2.a(setLocalMap, localMap, composer)
            val setKeyHash = e2.g_2.a_2.g
            if (composer.m() || composer.g() != keyHash) {
                e7.v_2.c(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = e2.g_2.a_2.d_4
            t0.t3_2.a(setModifier, materialized, composer)

            // Inner column node
            val fullWidth = androidx.compose.foundation.layout.i.e(companion, 1.0f)
            // gap (14) is reused for most horizontal and vertical spacing in this form.
            val gap = 14f
            val innerModifier = androidx.compose.foundation.layout.g_2.h(fullWidth, 0.0f, gap, 1)
            val innerPolicy = y.q_2.a(verticalArrangement, startAlignment, composer, 0)
            val innerKeyHash = composer.D()
            val innerLocalMap = composer.z()
            val innerMaterialized = f1.i.c(innerModifier, composer)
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
            t0.t3_2.a(setMeasurePolicy, innerPolicy, composer)
            t0.t3_2.a(setLocalMap, innerLocalMap, composer)
            if (composer.m() || composer.g() != innerKeyHash) {
                e7.v_2.c(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            t0.t3_2.a(setModifier, innerMaterialized, composer)

            // The status text depends on three keys: the account value from getPhone2(), the
            // member info and messageKey().
            val keys = arrayOf<Any?>(
                viewModel.getPhone2(),
                MemberInfoState.memberInfo,
                viewModel.messageKey(),
            )
            var keysChanged = false
            for (key in keys) {
                // Kotlin's infix or on Boolean does not short-circuit, so composer.I runs for all
                // three keys on every pass, even after an earlier key has already reported a
                // change.
                keysChanged = keysChanged or composer.I(key)
            }
            var messageState = composer.g()
            val empty = t0.k_2.a_2.a
            // FormStatusText(0, viewModel) is wrapped again and handed to composer.C only when a
            // key changed or composer.g() returned the empty marker. Otherwise the earlier wrapper
            // is reused.
            if (keysChanged || messageState === empty) {
                messageState = androidx.compose.foundation.lazy.layout.g0_2.k(FormStatusText(0, viewModel))
                composer.C(messageState)
            }
            val message = messageState as androidx.compose.runtime.State
            val messageModifier = androidx.compose.foundation.layout.g_2.j(companion, gap, 0.0f, 0.0f, 6f, 6)
            // The message is drawn above the fields. In the non-HUIWANG branch, an empty message
            // is also one of the conditions that lets canSubmit become true.
            val messageText = message.value as String
            FormMessage(messageModifier, messageText, false, 0L, 0.0f, null, composer, 6, 60)

            // This group is closed by the composer.B() right after the name block, whether or not
            // the name row is drawn, so both outcomes leave the same nesting.
            composer.J(-1619369436)
            val accountType = viewModel.accountType
            // The holder-name row (label 姓名, meaning "name", then the member's fullName and a
            // divider) is shown for every account type except HUIWANG.
            if (accountType != AccountType.HUIWANG) {
                val nameLabelModifier = androidx.compose.foundation.layout.g_2.j(companion, gap, 0.0f, 0.0f, 0.0f, 14)
                val nameLabelStyle = CornerRadii.textStyle(
                    androidx.compose.foundation.lazy.layout.r1_2.l(16),
                    androidx.compose.foundation.lazy.layout.r1_2.l(22),
                )
                k0.h6_2.b(
                    "姓名", nameLabelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    nameLabelStyle, composer, 54, 0, 65532,
                )
                // The name text sits in a full-width box 40 tall, with gap and 10 passed as its
                // padding values.
                val nameModifier = androidx.compose.foundation.layout.g_2.g(
                    androidx.compose.foundation.layout.i.e(androidx.compose.foundation.layout.i.g(companion, 40f), 1.0f),
                    gap,
                    10f,
                )
                val nameFontSize = androidx.compose.foundation.lazy.layout.r1_2.l(16)
                val nameColor = ThemeState.colorScheme.primaryText
                k0.h6_2.b(
                    MemberInfoState.memberInfo.fullName, nameModifier, nameColor, nameFontSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056,
                )
                ErrorViews.showDivider(
                    androidx.compose.foundation.layout.g_2.h(companion, gap, 0.0f, 2),
                    0.0f, 0L, false, composer, 6, 14,
                )
            }
            composer.B()

            // Alias
            k0.h6_2.b(
                "别名", androidx.compose.foundation.layout.g_2.j(companion, gap, gap, 0.0f, 0.0f, 12), 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                CornerRadii.textStyle(
                    androidx.compose.foundation.lazy.layout.r1_2.l(16),
                    androidx.compose.foundation.lazy.layout.r1_2.l(22),
                ),
                composer, 54, 0, 65532,
            )
            val fieldHeight = 40f
            val aliasModifier = androidx.compose.foundation.layout.g_2.h(
                clearFocusOnTap(
                    androidx.compose.foundation.layout.i.e(androidx.compose.foundation.layout.i.g(companion, fieldHeight), 1.0f),
                ),
                gap, 0.0f, 2,
            )
            // Alias text is read from viewModel.realName, and edits go back through
            // FieldUpdateLambda(1, viewModel).
            val aliasState = viewModel.realName
            val aliasValue = aliasState.value as String
            // Example: a displayName of X gives the hint 别名能便于区分您名下的X账户, meaning "an alias helps
            // tell apart your X accounts".
            val aliasHint = "别名能便于区分您名下的${accountType.displayName}账户"
            composer.J(-1619323472)
            val aliasChanged = composer.I(viewModel)
            var aliasCallback = composer.g()
            // The change callback is rebuilt and handed to composer.C when composer.I(viewModel)
            // is true or no callback has been stored yet.
            if (aliasChanged || aliasCallback === empty) {
                aliasCallback = FieldUpdateLambda(1, viewModel)
                composer.C(aliasCallback)
            }
            val onAliasChange = aliasCallback as kotlin.jvm.functions.Function1<*, *>
            composer.B()
            val aliasKeyboard = f0.b2_2.a(1, 7, 115)
            val aliasFontSize = androidx.compose.foundation.lazy.layout.r1_2.l(16)
            composer.J(-1619311748)
            var aliasRules = composer.g()
            // This rule list has no keys, so TextTruncator(20) is built on the first pass and the
            // stored list is reused on later passes.
            if (aliasRules === empty) {
                aliasRules = androidx.compose.foundation.lazy.layout.g0_2.v(arrayOf(TextTruncator(20)))
                composer.C(aliasRules)
            }
            val aliasRuleList = aliasRules as d1.s_2<*>
            composer.B()
            TextFieldCore(
                aliasModifier, aliasValue, aliasHint, false, false, false, onAliasChange, aliasKeyboard, null, 1, 0,
                null, null, aliasFontSize, 0L, 0L, null, 0L, null, false, aliasRuleList, 0, 0.0f, 0.0f, false, null,
                composer, 805306368, 3072, 6, 66051384,
            )
            // dividerBottom (4) sets the space under the alias and account dividers.
            val dividerBottom = 4f
            ErrorViews.showDivider(
                androidx.compose.foundation.layout.g_2.j(companion, gap, 0.0f, gap, dividerBottom, 2),
                0.0f, 0L, false, composer, 6, 14,
            )

            // Account or address
            val accountLabelModifier = androidx.compose.foundation.layout.g_2.j(companion, gap, gap, 0.0f, 0.0f, 12)
            // Example: for HUIWANG the label is displayName + 账号 ("account number"). For every
            // other type it is displayName + 地址 ("address"). The hint below makes the same choice
            // with a 请输入 ("please enter") prefix.
            val accountLabel = if (accountType == AccountType.HUIWANG) {
                "${accountType.displayName}账号"
            } else {
                "${accountType.displayName}地址"
            }
            val accountLabelStyle = CornerRadii.textStyle(
                androidx.compose.foundation.lazy.layout.r1_2.l(16),
                androidx.compose.foundation.lazy.layout.r1_2.l(22),
            )
            k0.h6_2.b(
                accountLabel, accountLabelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                accountLabelStyle, composer, 0, 0, 65532,
            )
            val accountModifier = androidx.compose.foundation.layout.g_2.h(
                clearFocusOnTap(
                    androidx.compose.foundation.layout.i.t(
                        androidx.compose.foundation.layout.i.e(
                            androidx.compose.foundation.layout.i.p(companion, 0.0f, fieldHeight, 0.0f, 0.0f, 13),
                            1.0f,
                        ),
                    ),
                ),
                gap, 0.0f, 2,
            )
            // The account field shows getPhone2() directly as a String. The alias field, by
            // contrast, unwraps a state value.
            val accountValue = viewModel.getPhone2()
            val accountHint = if (accountType == AccountType.HUIWANG) {
                "请输入${accountType.displayName}账号"
            } else {
                "请输入${accountType.displayName}地址"
            }
            composer.J(-1619277614)
            val accountChanged = composer.I(viewModel)
            var accountCallback = composer.g()
            if (accountChanged || accountCallback === empty) {
                // Edits to the account field go to MoreOrderContinuation(viewModel, 0). It is
                // rebuilt under the same viewModel check as the alias callback.
                accountCallback = MoreOrderContinuation(viewModel, 0)
                composer.C(accountCallback)
            }
            val onAccountChange = accountCallback as kotlin.jvm.functions.Function1<*, *>
            composer.B()
            val accountKeyboard = f0.b2_2.a(1, 7, 115)
            val accountFontSize = androidx.compose.foundation.lazy.layout.r1_2.l(16)
            composer.J(-1619265809)
            var accountRules = composer.g()
            if (accountRules === empty) {
                // accountType.maxLength is read only when this keyless rule list is first built.
                accountRules = androidx.compose.foundation.lazy.layout.g0_2.v(arrayOf(TextTruncator(accountType.maxLength)))
                composer.C(accountRules)
            }
            val accountRuleList = accountRules as d1.s_2<*>
            composer.B()
            TextFieldCore(
                accountModifier, accountValue, accountHint, false, false, false, onAccountChange, accountKeyboard, null,
                1, 0, null, null, accountFontSize, 0L, 0L, null, 0L, null, false, accountRuleList, 0, 0.0f, 0.0f, false,
                null, composer, 805306368, 3072, 6, 66051384,
            )
            ErrorViews.showDivider(
                androidx.compose.foundation.layout.g_2.j(companion, gap, 0.0f, gap, dividerBottom, 2),
                0.0f, 0L, false, composer, 6, 14,
            )

            // HUIWANG path: a phone label and row, a platform-ID field, a notice, the
            // phone-verification screen and a confirm button, all inside the group opened here.
            if (accountType == AccountType.HUIWANG) {
                composer.J(1342957870)
                k0.h6_2.b(
                    "手机号", androidx.compose.foundation.layout.g_2.j(companion, gap, gap, 0.0f, 0.0f, 12), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    CornerRadii.textStyle(
                        androidx.compose.foundation.lazy.layout.r1_2.l(16),
                        androidx.compose.foundation.lazy.layout.r1_2.l(22),
                    ),
                    composer, 6, 0, 65532,
                )

                // Phone row: country code, separator, number
                val rowSpacing = 16f
                // rowSpacing (16) is also used for the spacer after the notice and for the confirm
                // button's padding.
                val rowModifier = androidx.compose.foundation.layout.g_2.j(companion, rowSpacing, 0.0f, 0.0f, 0.0f, 14)
                val centerVertically = f1.b_2.a_2.k
                // The row uses arrangement y.d_2.a with vertical centering, so the code, the
                // separator and the number field line up on one axis.
                val rowPolicy = y.r1_2.b(y.d_2.a, centerVertically, composer, 48)
                val rowKeyHash = composer.D()
                val rowLocalMap = composer.z()
                val rowMaterialized = f1.i.c(rowModifier, composer)
                val rowNodeFactory = e2.g_2.a_2.b_4
                if (composer.u() == null) {
                    b2.a_2.m()
                    throw NullPointerException()
                }
                composer.s()
                if (composer.m()) {
                    composer.x(rowNodeFactory)
                } else {
                    composer.A()
                }
                t0.t3_2.a(e2.g_2.a_2.f, rowPolicy, composer)
                t0.t3_2.a(e2.g_2.a_2.e_4, rowLocalMap, composer)
                val rowSetKeyHash = e2.g_2.a_2.g
                if (composer.m() || composer.g() != rowKeyHash) {
                    e7.v_2.c(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                }
                t0.t3_2.a(e2.g_2.a_2.d_4, rowMaterialized, composer)

                val codeModifier = androidx.compose.foundation.layout.i.q(companion, fieldHeight)
                composer.J(-1807439711)
                val pickChanged = composer.I(viewModel)
                var pickCallback = composer.g()
                if (pickChanged || pickCallback === empty) {
                    pickCallback = SubmitOrdersContinuation(0, viewModel)
                    composer.C(pickCallback)
                }
                val onPickCountry = pickCallback as kotlin.jvm.functions.Function0<*>
                composer.B()
                // Tapping the country code runs SubmitOrdersContinuation(0, viewModel). That
                // callback is rebuilt when composer.I(viewModel) is true or when nothing has been
                // stored yet.
                val codeClickable = clickable(codeModifier, null, onPickCountry, 7)
                val area: CountryArea? = viewModel.countryArea()
                // Falls back to "+86" when countryArea() returns no area or the area yields no
                // phone code, so the row always shows a prefix.
                val phoneCode = area?.phoneCode ?: "+86"
                val codeStyle = n2.h0_2(
                    ThemeState.colorScheme.secondaryText, androidx.compose.foundation.lazy.layout.r1_2.l(16), null, null,
                    0L, 0, 0L, null, 16777212,
                )
                k0.h6_2.b(
                    phoneCode, codeClickable, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    codeStyle, composer, 0, 0, 65532,
                )
                // A bar sized 1 by 15 and filled with secondaryText draws the separator. Its
                // padding modifier leaves 12 between the bar and the number field.
                b3.j_2.b(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.i.n(
                            androidx.compose.foundation.layout.g_2.j(companion, 0.0f, 0.0f, 12f, 0.0f, 11),
                            1f,
                            15f,
                        ),
                        ThemeState.colorScheme.secondaryText,
                        m1.h1_2.a,
                    ),
                    composer,
                )
                val phoneFieldModifier = androidx.compose.foundation.layout.i.e(
                    androidx.compose.foundation.layout.i.g(companion, fieldHeight),
                    1.0f,
                )
                composer.J(-1807410731)
                var focusCallback = composer.g()
                if (focusCallback === empty) {
                    // The focus callback has no keys, so one PhoneFocusCallback is kept for the
                    // life of this group.
                    focusCallback = PhoneFocusCallback()
                    composer.C(focusCallback)
                }
                val onFocus = focusCallback as kotlin.jvm.functions.Function1<*, *>
                composer.B()
                // The focus listener is attached to the sized field modifier first, and
                // clearFocusOnTap then wraps the result.
                val phoneModifier = clearFocusOnTap(androidx.compose.ui.focus.a_2.a(phoneFieldModifier, onFocus))
                // The phone number is stored in viewModel.idNumber and edited through
                // ActionLambda(1, viewModel).
                val phoneValue = viewModel.idNumber.value as String
                composer.J(-1807401434)
                val phoneChanged = composer.I(viewModel)
                var phoneCallback = composer.g()
                if (phoneChanged || phoneCallback === empty) {
                    phoneCallback = ActionLambda(1, viewModel)
                    composer.C(phoneCallback)
                }
                val onPhoneChange = phoneCallback as kotlin.jvm.functions.Function1<*, *>
                composer.B()
                // The keyboard options for the phone field pass 3 as the first argument, where
                // every other field passes 1.
                val phoneKeyboard = f0.b2_2.a(3, 7, 115)
                val phoneFontSize = androidx.compose.foundation.lazy.layout.r1_2.l(16)
                composer.J(-1807387105)
                var phoneRules = composer.g()
                if (phoneRules === empty) {
                    // The phone rules are built once as a list holding LabelFormatter and then
                    // TextTruncator(11), using vg.n_2.r rather than the g0_2.v call the other
                    // fields use. That is why the result is cast to List instead of d1.s_2.
                    phoneRules = vg.n_2.r(arrayOf<InputRule>(LabelFormatter(), TextTruncator(11)))
                    composer.C(phoneRules)
                }
                val phoneRuleList = phoneRules as List<*>
                composer.B()
                TextFieldCore(
                    phoneModifier, phoneValue, "请输入正确的手机号码", false, true, false, onPhoneChange, phoneKeyboard,
                    null, 1, 0, null, null, phoneFontSize, 0L, 0L, null, 0L, null, false, phoneRuleList, 0, 0.0f, 0.0f,
                    false, null, composer, 805331328, 3072, 0, 66051368,
                )
                // Closes the phone row, so the platform-ID label below is placed in the inner
                // column under the row rather than inside it.
                composer.H()

                // Platform ID
                val platformLabelModifier = androidx.compose.foundation.layout.g_2.j(companion, gap, gap, 0.0f, 0.0f, 12)
                k0.h6_2.b(
                    "${accountType.displayName}平台ID", platformLabelModifier, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null,
                    CornerRadii.textStyle(
                        androidx.compose.foundation.lazy.layout.r1_2.l(16),
                        androidx.compose.foundation.lazy.layout.r1_2.l(22),
                    ),
                    composer, 0, 0, 65532,
                )
                val platformModifier = androidx.compose.foundation.layout.g_2.h(
                    clearFocusOnTap(
                        androidx.compose.foundation.layout.i.t(
                            androidx.compose.foundation.layout.i.e(
                                androidx.compose.foundation.layout.i.p(companion, 0.0f, fieldHeight, 0.0f, 0.0f, 13),
                                1.0f,
                            ),
                        ),
                    ),
                    gap, 0.0f, 2,
                )
                // The platform ID is read from viewModel.smsCode and written through
                // StateSetterFunction(0, viewModel).
                val platformValue = viewModel.smsCode.value as String
                val platformHint = "请输入${accountType.displayName}平台ID"
                composer.J(-1619148061)
                val platformChanged = composer.I(viewModel)
                var platformCallback = composer.g()
                if (platformChanged || platformCallback === empty) {
                    platformCallback = StateSetterFunction(0, viewModel)
                    composer.C(platformCallback)
                }
                val onPlatformChange = platformCallback as kotlin.jvm.functions.Function1<*, *>
                composer.B()
                val platformKeyboard = f0.b2_2.a(1, 7, 115)
                val platformFontSize = androidx.compose.foundation.lazy.layout.r1_2.l(16)
                composer.J(-1619134825)
                var platformRules = composer.g()
                if (platformRules === empty) {
                    // As with the account field, the platform-ID length limit comes from
                    // accountType.maxLength when the list is first built.
                    platformRules = androidx.compose.foundation.lazy.layout.g0_2.v(arrayOf(TextTruncator(accountType.maxLength)))
                    composer.C(platformRules)
                }
                val platformRuleList = platformRules as d1.s_2<*>
                composer.B()
                TextFieldCore(
                    platformModifier, platformValue, platformHint, false, false, false, onPlatformChange,
                    platformKeyboard, null, 1, 0, null, null, platformFontSize, 0L, 0L, null, 0L, null, false,
                    platformRuleList, 0, 0.0f, 0.0f, false, null, composer, 805306368, 3072, 6, 66051384,
                )
                b3.j_2.b(androidx.compose.foundation.layout.i.g(companion, 8f), composer)
                // The notice says to check the displayName account carefully, because funds will
                // not arrive if the account number is wrong. It is drawn in secondaryText at size
                // 14.
                k0.h6_2.b(
                    "请认真校对${accountType.displayName}账户，账号错误资金将无法到账。基于多重保护技术保障您的数字资产安全",
                    androidx.compose.foundation.layout.g_2.j(companion, gap, gap, gap, 0.0f, 8), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    n2.h0_2(
                        ThemeState.colorScheme.secondaryText, androidx.compose.foundation.lazy.layout.r1_2.l(14), null,
                        null, 0L, 0, 0L, null, 16777212,
                    ),
                    composer, 0, 0, 65532,
                )
                b3.j_2.b(androidx.compose.foundation.layout.i.g(companion, rowSpacing), composer)

                // Obtain the phone verification view model from the current owner
                composer.f(1729797275)
                // Throws IllegalStateException when w4.a_2.a(composer) returns null, so this
                // branch needs a ViewModelStoreOwner in scope.
                val owner: ViewModelStoreOwner = w4.a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Uses the owner's defaultViewModelCreationExtras when the owner is an
                // androidx.lifecycle.i. In every other case it uses CreationExtras.a_2.b.
                val extras: CreationExtras = if (owner is androidx.lifecycle.i) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.a_2.b
                }
                // The result is requested for the PhoneVerifyVm class from this owner with these
                // extras, then cast to PhoneVerifyVm.
                val created = w4.b_2.b(jh.d0_2.a.b(PhoneVerifyVm::class.java), owner, null, null, extras, composer)
                // composer.G() pairs with the composer.f(1729797275) call that opens this lookup.
                composer.G()
                val phoneVerifyVm = created as PhoneVerifyVm
                // showCardScreen receives the same PhoneVerifyVm instance that the confirm action
                // captures below.
                showCardScreen(navigator, phoneVerifyVm, composer, 0)
                val buttonModifier = androidx.compose.foundation.layout.g_2.h(
                    androidx.compose.foundation.layout.i.g(androidx.compose.foundation.layout.i.e(companion, 1.0f), 44f),
                    rowSpacing, 0.0f, 2,
                )
                composer.J(-1619101755)
                // Eager or runs all three checks: composer.I for viewModel and composer.l for
                // phoneVerifyVm and navigator. A change in any of them rebuilds ShowSheetAction.
                val confirmChanged = composer.I(viewModel) or composer.l(phoneVerifyVm) or composer.l(navigator)
                var confirmCallback = composer.g()
                if (confirmChanged || confirmCallback === empty) {
                    confirmCallback = ShowSheetAction(viewModel, phoneVerifyVm, navigator)
                    composer.C(confirmCallback)
                }
                val onConfirm = confirmCallback as kotlin.jvm.functions.Function0<*>
                composer.B()
                // The confirm button, labelled 确定 ("OK"), is 44 tall at full width and runs
                // onConfirm when tapped.
                SubmitButton(buttonModifier, "确定", 0L, null, null, onConfirm, false, 0L, null, null, composer, 54, 988)
                // Closes the HUIWANG group opened with composer.J(1342957870).
                composer.B()
            } else {
                var showSecond = true
                composer.J(1347920071)
                val submitModifier = androidx.compose.foundation.layout.g_2.j(companion, 0.0f, gap, 0.0f, 0.0f, 13)
                // Inside this branch accountType is never HUIWANG. So warning is always the
                // check-your-account text, showFirst is always true and showSecond stays true.
                val warning = if (accountType == AccountType.HUIWANG) {
                    ""
                } else {
                    "请认真校对${accountType.displayName}账户，账号错误资金将无法到账。"
                }
                // Example: alias "A", requiredInput() "x", getPhone2() "abc" and message "" give
                // true. Any non-empty message, or any of the three inputs left empty, gives false.
                val canSubmit = (aliasState.value as String).length > 0 &&
                    viewModel.requiredInput().length > 0 &&
                    viewModel.getPhone2().length > 0 &&
                    (message.value as String).length == 0
                val submitFontSize = androidx.compose.foundation.lazy.layout.r1_2.l(16)
                val showFirst = accountType != AccountType.HUIWANG
                if (accountType == AccountType.HUIWANG) {
                    showSecond = false
                }
                composer.J(-1619073506)
                val submitChanged = composer.I(viewModel) or composer.l(navigator)
                var submitCallback = composer.g()
                if (submitChanged || submitCallback === empty) {
                    // Submitting runs DispatchAction22(viewModel, 0, navigator). It is rebuilt
                    // when the viewModel or navigator check reports a change.
                    submitCallback = DispatchAction22(viewModel, 0, navigator)
                    composer.C(submitCallback)
                }
                val onSubmit = submitCallback as kotlin.jvm.functions.Function0<*>
                composer.B()
                // PhoneVerifyView gets the enable flag, the warning, the button text 确认添加
                // ("confirm adding"), the submit callback, both visibility flags and the view
                // model.
                PhoneVerifyView(
                    submitModifier, canSubmit, warning, null, null, "确认添加", onSubmit, null, showSecond, showFirst,
                    submitFontSize, viewModel, composer, 196614, 6, 152,
                )
                composer.B()
            }
            // Closes the inner column node, so PrivacyNotice is laid out in the outer column
            // beneath the whole form.
            composer.H()
            // The help prompt starts with 如需帮助，请 ("for help, please") and receives the navigator.
            PrivacyNotice(
                navigator, null, "如需帮助，请", null, null, m1.h0_2.i, false,
                androidx.compose.foundation.layout.g_2.b(24f, 0.0f, gap, 5),
                composer, 12779904, 90,
            )
            // Closes the outer column node that was opened first. Each of the three node openings
            // in this method is matched by one of these closing calls.
            composer.H()
        }
        // Unit is returned after either the skip call or the full form.
        return Unit
    }
}
