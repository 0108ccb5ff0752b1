package app.callbacks

import app.alipay.AddAlipayVm
import android.content.Context
import android.net.Uri
import com.mgty.eqzd.R
import confirm.ConfirmBars
import help.HelpFooter
import java.io.File
import loading.LoadingIndicators
import app.userdata.MemberInfoState
import picker.PickImageAction
import submit.SubmitAccountAction
import theme.AppColors
import typography.TextStyles
import app.proto.Modifiers
import app.proto.Painters
import app.proto.Shapes
import widget.AccountErrorProvider
import widget.Buttons
import widget.Dividers
import widget.ErrorTips
import widget.ImageDeleteAction
import widget.InputFields
import app.ui.MaxLengthFilter

class PaymentAccountScreen(
    val scrollState: t.w1_2,
    val navigator: androidx.navigation.NavHostController,
    val viewModel: AddAlipayVm,
    val context: Context,
    val showConfirmDialog: androidx.compose.runtime.MutableState<Boolean>
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every call rebuilds the whole form from the view model's current state. The only exception
     * is the early exit in the flag check below.
     */
    override fun b(contentPadding: Any?, composer: Any?, flags: Any?): Any? {
        val p1 = contentPadding as y.m1_2
        val composer = composer as androidx.compose.runtime.Composer
        val flags = (flags as Number).toInt()
        // When bits 1–2 of flags are zero, they are filled from composer.I(p1): 4 if it returns
        // true, 2 otherwise. Flags that are already set are kept as passed.
        val changed = if ((flags and 6) == 0) flags or (if (composer.I(p1)) 4 else 2) else flags
        // The body is replaced by composer.w() only when the masked flags equal 18 and
        // composer.t() is true. Any other combination draws everything below.
        if ((changed and 0x13) == 18 && composer.t()) {
            composer.w()
        } else {
            val modifier = f1.j_2.a_2.b
            val scrolled = ah.b_2.h(androidx.compose.foundation.layout.g_2.e(modifier, p1), scrollState)
            val fillMaxSize = androidx.compose.foundation.layout.i.c
            val columnModifier = scrolled.k(fillMaxSize)
            val verticalArrangement = y.d_2.c
            val horizontalAlignment = f1.b_2.a_2.m
            val columnPolicy = y.q_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val density = composer.D()
            val localMap = composer.z()
            val columnContent = f1.i.c(columnModifier, composer)
            val constructor = e2.g_2.a_2.b_4
            // Each of the four layout nodes in this method repeats this sequence in the same
            // order: the null check, node creation or reuse, then measure policy, locals, the
            // conditional density step and finally the modifier. A null from composer.u() always
            // ends in a NullPointerException.
            if (composer.u() == null) {
                b2.a_2.m()
                throw NullPointerException()
            }
            composer.s()
            if (composer.m()) {
                composer.x(constructor)
            } else {
                composer.A()
            }
            val setMeasurePolicy = e2.g_2.a_2.f
            t0.t3_2.a(setMeasurePolicy, columnPolicy, composer)
            val setLocals = e2.g_2.a_2.e_4
            t0.t3_2.a(setLocals, localMap, composer)
            val setKeyHash = e2.g_2.a_2.g
            if (composer.m() || composer.g() != density) {
                e7.v_2.c(density, composer, density, setKeyHash)
            }
            val setModifier = e2.g_2.a_2.d_4
            t0.t3_2.a(setModifier, columnContent, composer)
            val fullWidth = androidx.compose.foundation.layout.i.e(modifier, 1.0f)
            val innerModifier = androidx.compose.foundation.layout.g_2.h(fullWidth, 0.0f, 14.0f, 1)
            val innerPolicy = y.q_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val density2 = composer.D()
            val innerLocalMap = composer.z()
            val innerContent = f1.i.c(innerModifier, composer)
            if (composer.u() == null) {
                b2.a_2.m()
                throw NullPointerException()
            }
            composer.s()
            if (composer.m()) {
                composer.x(constructor)
            } else {
                composer.A()
            }
            t0.t3_2.a(setMeasurePolicy, innerPolicy, composer)
            t0.t3_2.a(setLocals, innerLocalMap, composer)
            if (composer.m() || composer.g() != density2) {
                e7.v_2.c(density2, composer, density2, setKeyHash)
            }
            t0.t3_2.a(setModifier, innerContent, composer)
            val vm = viewModel
            val accountNo = vm.getAccountNo()
            val validationInput = vm.getValidationInput()
            val memberInfo = MemberInfoState.getMemberInfo()
            // The error text is rebuilt whenever the account number, the validation input or the
            // member info reports a change, so the tip follows edits to the account field.
            composer.J(-430082524)
            val changedResult = composer.I(accountNo) or composer.I(validationInput) or composer.I(memberInfo)
            var errorState = composer.g()
            val empty = t0.k_2.a_2.a
            if (changedResult || errorState == empty) {
                errorState = androidx.compose.foundation.lazy.layout.g0_2.k(AccountErrorProvider(1, vm))
                composer.C(errorState)
            }
            val errorText = errorState as androidx.compose.runtime.State<String>
            composer.B()
            val errorModifier = androidx.compose.foundation.layout.g_2.j(modifier, 14.0f, 0.0f, 0.0f, 6.0f, 6)
            // The submit check below requires this text to be empty, so any visible error keeps
            // the confirm bar disabled.
            ErrorTips.errorTip(errorModifier, errorText.value, false, 0L, 0.0f, null, composer, 6, 60)
            k0.h6_2.b("姓名", androidx.compose.foundation.layout.g_2.j(modifier, 14.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.of(androidx.compose.foundation.lazy.layout.r1_2.l(16), androidx.compose.foundation.lazy.layout.r1_2.l(22)), composer, 54, 0, 65532)
            val nameBox = androidx.compose.foundation.layout.i.e(androidx.compose.foundation.layout.i.g(modifier, 40.0f), 1.0f)
            val modifier2 = androidx.compose.foundation.layout.g_2.g(nameBox, 14.0f, 10.0f)
            val fontSize = androidx.compose.foundation.lazy.layout.r1_2.l(16)
            val colorScheme = AppColors.current().colorScheme
            // The real name is shown as plain text read from MemberInfoState. It cannot be edited
            // here. The submit check reads vm.getRealName() instead.
            k0.h6_2.b(MemberInfoState.getMemberInfo().realName, modifier2, colorScheme, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056)
            Dividers.divider(androidx.compose.foundation.layout.g_2.h(modifier, 14.0f, 0.0f, 2), 0.0f, 0L, false, composer, 6, 14)
            k0.h6_2.b("别名", androidx.compose.foundation.layout.g_2.j(modifier, 14.0f, 14.0f, 0.0f, 0.0f, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.of(androidx.compose.foundation.lazy.layout.r1_2.l(16), androidx.compose.foundation.lazy.layout.r1_2.l(22)), composer, 54, 0, 65532)
            val aliasBackground = Modifiers.inputBackground(androidx.compose.foundation.layout.i.e(androidx.compose.foundation.layout.i.g(modifier, 40.0f), 1.0f))
            val aliasModifier = androidx.compose.foundation.layout.g_2.h(aliasBackground, 14.0f, 0.0f, 2)
            val aliasState = vm.accountName
            val str = aliasState.value as String
            composer.J(-430033041)
            // The alias handler is recreated only when vm changes. Otherwise the stored one is
            // reused.
            val changedResult1 = composer.I(vm)
            var value = composer.g()
            if (changedResult1 || value == empty) {
                value = OnAliasChange(0, vm)
                composer.C(value)
            }
            val onAliasChange = value as kotlin.jvm.functions.Function1<String, kotlin.Unit>
            composer.B()
            val aliasKeyboard = f0.b2_2.a(1, 7, 115)
            val fontSize4 = androidx.compose.foundation.lazy.layout.r1_2.l(16)
            composer.J(-430022085)
            // There is no key check, so the 30-character alias filter is built on first
            // composition and never rebuilt. Changing the limit takes effect only in a fresh
            // composition.
            var value3 = composer.g()
            if (value3 == empty) {
                value3 = androidx.compose.foundation.lazy.layout.g0_2.v(*arrayOf(MaxLengthFilter(30)))
                composer.C(value3)
            }
            val aliasFilters = value3 as d1.s_2<MaxLengthFilter>
            composer.B()
            InputFields.inputField(aliasModifier, str, "别名能便于区分您名下的支付宝账户", false, false, false, onAliasChange, aliasKeyboard, null, 1, 0, null, null, fontSize4, 0L, 0L, null, 0L, null, false, aliasFilters, 0, 0.0f, 0.0f, false, null, composer, 805306752, 3072, 6, 66051384)
            Dividers.divider(androidx.compose.foundation.layout.g_2.j(modifier, 14.0f, 0.0f, 14.0f, 4.0f, 2), 0.0f, 0L, false, composer, 6, 14)
            k0.h6_2.b("支付宝收款二维码", androidx.compose.foundation.layout.g_2.j(modifier, 14.0f, 14.0f, 0.0f, 0.0f, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.of(androidx.compose.foundation.lazy.layout.r1_2.l(16), androidx.compose.foundation.lazy.layout.r1_2.l(22)), composer, 6, 0, 65532)
            val imageBoxModifier = androidx.compose.foundation.layout.i.m(androidx.compose.foundation.layout.g_2.j(modifier, 14.0f, 14.0f, 0.0f, 0.0f, 12), 60.0f)
            val boxPolicy = y.h_2.e(f1.b_2.a_2.e, false)
            val density3 = composer.D()
            val boxLocalMap = composer.z()
            val boxContent = f1.i.c(imageBoxModifier, composer)
            if (composer.u() == null) {
                b2.a_2.m()
                throw NullPointerException()
            }
            composer.s()
            if (composer.m()) {
                composer.x(constructor)
            } else {
                composer.A()
            }
            t0.t3_2.a(setMeasurePolicy, boxPolicy, composer)
            t0.t3_2.a(setLocals, boxLocalMap, composer)
            if (composer.m() || composer.g() != density3) {
                e7.v_2.c(density3, composer, density3, setKeyHash)
            }
            t0.t3_2.a(setModifier, boxContent, composer)
            val boxScope = androidx.compose.foundation.layout.d_2.a
            val imagePathState = vm.imagePath
            // An empty image path shows the add icon, which starts picking. Any non-empty path is
            // loaded as a local file through Uri.fromFile.
            val pathLength = (imagePathState.value as String).length
            val real = vm.urlField
            if (pathLength == 0) {
                composer.J(-796505075)
                composer.J(1221237464)
                val changedResult2 = composer.I(vm)
                var l = composer.g()
                if (changedResult2 || l == empty) {
                    l = PickImageAction(1, vm)
                    composer.C(l)
                }
                val function0 = l as kotlin.jvm.functions.Function0<kotlin.Unit>
                composer.B()
                val addModifier = Modifiers.noRippleClickable(fillMaxSize, false, 0L, null, null, function0, composer, 127)
                t.s0_2.a(Painters.painter(R.mipmap.icon_opinion_add, null, 0, composer, 6, 30), null, addModifier, null, null, 0.0f, null, composer, 48, 120)
                composer.B()
            } else {
                composer.J(-795995807)
                val imageModifier = androidx.compose.foundation.a_2.b(fillMaxSize, AppColors.current().imageBackground, m1.h1_2.a)
                val request = z5.f_2.a_2(context)
                request.c = Uri.fromFile(File(imagePathState.value as String))
                m5.q_2.a(request.a(), null, imageModifier, c2.j_2.a_2.b, composer, 1572912, 1976)
                // While vm.urlField is true, the delete icon is hidden and the loading indicator
                // below covers the box. The submit check also fails during this time, so an image
                // can be neither removed nor submitted.
                if (!(real.value as Boolean)) {
                    val deleteModifier = androidx.compose.foundation.layout.f_2.b(androidx.compose.foundation.layout.i.m(boxScope.a(modifier, f1.b_2.a_2.c), 20.0f), 10.0f, -10.0f)
                    composer.J(1221274569)
                    val changedResult3 = composer.I(vm)
                    var l2 = composer.g()
                    if (changedResult3 || l2 == empty) {
                        l2 = ImageDeleteAction(2, vm)
                        composer.C(l2)
                    }
                    val function02 = l2 as kotlin.jvm.functions.Function0<kotlin.Unit>
                    composer.B()
                    val deleteClick = Modifiers.noRippleClickable(deleteModifier, false, 0L, null, null, function02, composer, 127)
                    t.s0_2.a(Painters.painter(R.mipmap.ic_delete, null, 0, composer, 6, 30), null, deleteClick, null, null, 0.0f, null, composer, 48, 120)
                }
                composer.B()
            }
            // This group is opened and closed even when vm.urlField is false and nothing is drawn
            // inside it.
            composer.J(1221287652)
            if (real.value as Boolean) {
                LoadingIndicators.loading(null, 0.0f, null, composer, 0, 7)
            }
            composer.B()
            composer.H()
            val rowModifier = androidx.compose.foundation.layout.g_2.j(modifier, 14.0f, 10.0f, 0.0f, 0.0f, 12)
            val verticalAlignment = f1.b_2.a_2.k
            val arrangement = y.d_2.a
            val rowPolicy = y.r1_2.b(arrangement, verticalAlignment, composer, 48)
            val density4 = composer.D()
            val rowLocalMap = composer.z()
            val rowContent = f1.i.c(rowModifier, composer)
            if (composer.u() == null) {
                b2.a_2.m()
                throw NullPointerException()
            }
            composer.s()
            if (composer.m()) {
                composer.x(constructor)
            } else {
                composer.A()
            }
            t0.t3_2.a(setMeasurePolicy, rowPolicy, composer)
            t0.t3_2.a(setLocals, rowLocalMap, composer)
            if (composer.m() || composer.g() != density4) {
                e7.v_2.c(density4, composer, density4, setKeyHash)
            }
            t0.t3_2.a(setModifier, rowContent, composer)
            val hintColor = AppColors.current().hintColor
            val f8 = androidx.compose.foundation.lazy.layout.r1_2.l(12)
            k0.h6_2.b("文件格式为png、jpg、jpeg", null, hintColor, f8, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058)
            val exampleOffset = androidx.compose.foundation.layout.g_2.j(modifier, 6.0f, 0.0f, 0.0f, 0.0f, 14)
            val exampleBorder = t.m_2.a(exampleOffset, 1.0f, AppColors.current().accentColor, Shapes.small)
            val exampleModifier = androidx.compose.foundation.layout.g_2.g(exampleBorder, 4.0f, 2.0f)
            val accentColor = AppColors.current().accentColor
            val fontSize5 = androidx.compose.foundation.lazy.layout.r1_2.l(12)
            composer.J(1221317424)
            val changedResult4 = composer.I(vm)
            var exampleCallback = composer.g()
            if (changedResult4 || exampleCallback == empty) {
                exampleCallback = OnShowQrExample(0, vm)
                composer.C(exampleCallback)
            }
            val function03 = exampleCallback as kotlin.jvm.functions.Function0<kotlin.Unit>
            composer.B()
            Buttons.outlinedButton(exampleModifier, "收款码示例", fontSize5, accentColor, 0L, null, null, function03, false, 0L, null, null, composer, 432, 0, 3952)
            composer.H()
            val dividerModifier = androidx.compose.foundation.layout.g_2.j(modifier, 14.0f, 8.0f, 14.0f, 0.0f, 8)
            Dividers.divider(dividerModifier, 0.0f, 0L, false, composer, 0, 14)
            k0.h6_2.b("支付宝账号", androidx.compose.foundation.layout.g_2.j(modifier, 14.0f, 14.0f, 0.0f, 0.0f, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.of(androidx.compose.foundation.lazy.layout.r1_2.l(16), androidx.compose.foundation.lazy.layout.r1_2.l(22)), composer, 6, 0, 65532)
            val accountModifier = androidx.compose.foundation.layout.g_2.h(Modifiers.inputBackground(androidx.compose.foundation.layout.i.t(androidx.compose.foundation.layout.i.e(androidx.compose.foundation.layout.i.p(modifier, 0.0f, 40.0f, 0.0f, 0.0f, 13), 1.0f))), 14.0f, 0.0f, 2)
            val fontSize2 = androidx.compose.foundation.lazy.layout.r1_2.l(16)
            composer.J(-429881925)
            var value4 = composer.g()
            if (value4 == empty) {
                // This filter is built with -1, unlike the alias filter's 30. Like that one, it is
                // stored once and never rebuilt.
                value4 = androidx.compose.foundation.lazy.layout.g0_2.v(*arrayOf(MaxLengthFilter(-1)))
                composer.C(value4)
            }
            val accountFilters = value4 as d1.s_2<MaxLengthFilter>
            composer.B()
            val accountKeyboard = f0.b2_2.a(6, 7, 115)
            val str2 = vm.getAccountNo()
            composer.J(-429884367)
            val changedResult5 = composer.I(vm)
            var l3 = composer.g()
            if (changedResult5 || l3 == empty) {
                l3 = OnAccountChange(0, vm)
                composer.C(l3)
            }
            val function04 = l3 as kotlin.jvm.functions.Function1<String, kotlin.Unit>
            composer.B()
            InputFields.inputField(accountModifier, str2, "请输入支付宝账号(邮箱)", false, false, false, function04, accountKeyboard, null, 1, 0, null, null, fontSize2, 0L, 0L, null, 0L, null, false, accountFilters, 0, 0.0f, 0.0f, false, null, composer, 805306752, 3072, 6, 66051384)
            Dividers.divider(androidx.compose.foundation.layout.g_2.j(modifier, 14.0f, 0.0f, 14.0f, 4.0f, 2), 0.0f, 0L, false, composer, 6, 14)
            // Submission checks vm.uploadedUrl, not imagePath, so a picked image alone leaves the
            // confirm bar disabled. For example, a picked image with an empty uploaded URL gives
            // canSubmit false even when every text field is filled.
            val confirmModifier = androidx.compose.foundation.layout.g_2.j(modifier, 0.0f, 14.0f, 0.0f, 0.0f, 13)
            // Submitting needs every field filled, no upload running and no error shown
            val canSubmit = (vm.uploadedUrl.value as String).length > 0 && !(real.value as Boolean) && (aliasState.value as String).length > 0 && vm.getRealName().length > 0 && vm.getAccountNo().length > 0 && errorText.value.length == 0
            val fontSize3 = androidx.compose.foundation.lazy.layout.r1_2.l(16)
            composer.J(-429858976)
            var value5 = composer.g()
            // This setter is keyed on nothing, so it keeps the showConfirmDialog from the first
            // composition. A different state object passed later is not used here.
            if (value5 == empty) {
                value5 = BooleanStateSetter(0, showConfirmDialog)
                composer.C(value5)
            }
            val function05 = value5 as kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>
            composer.B()
            composer.J(-429846847)
            // The submit action is recreated when either vm or navigator reports a change. The
            // navigator is checked through composer.l rather than composer.I.
            val changedResult6 = composer.I(vm) or composer.l(navigator)
            var submitCallback = composer.g()
            if (changedResult6 || submitCallback == empty) {
                submitCallback = SubmitAccountAction(vm, 2, navigator)
                composer.C(submitCallback)
            }
            val function06 = submitCallback as kotlin.jvm.functions.Function0<kotlin.Unit>
            composer.B()
            // The confirm bar gets canSubmit, the dialog setter and the submit action. It decides
            // when to show the dialog and when to run the submit action.
            ConfirmBars.confirmBar(confirmModifier, canSubmit, "请认真校对支付宝账户，账号错误资金将无法到账。基于多重保护技术保障您的数字资产安全。", null, function05, "确认添加", function06, null, false, false, fontSize3, vm, composer, 221574, 6, 904)
            composer.H()
            // The help footer gets the navigator, so it can leave this screen independently of the
            // submit action.
            HelpFooter.helpFooter(navigator, null, "如需帮助，请", null, null, m1.h0_2.i, false, androidx.compose.foundation.layout.g_2.b(24.0f, 0.0f, 14.0f, 5), composer, 12779904, 90)
            b3.j_2.b(androidx.appcompat.widget.n_2.B(y.e2_2.a_2.c(composer).c), composer)
            composer.H()
        }
        return Unit
    }
}
