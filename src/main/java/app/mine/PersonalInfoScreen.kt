package app.mine

import app.ui.AvatarImage
import app.ui.ResetStateAction
import app.ui.ShowDivider
import app.callbacks.TaskLambda
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.lazy.layout.r1_2
import androidx.lifecycle.viewmodel.CreationExtras
import app.city.ClickAction
import bf.TextStyles
import app.callbacks.LaunchAction
import app.callbacks.TaggedAction
import com.dravitro.bean.SexTypeBean
import app.compose.ComposeHelpers
import app.compose.ModifierExtensionKt
import app.mine.ui.PrivacyNotice
import k0.h6_2
import app.compose.content.FormComponents
import app.compose.content.PersonalInfoVm
import n2.h0_2
import app.auth.BindOrAuthPhoneViewModel
import app.binding.BindingScreen
import welfare.WelfareActionRunner
import t0.t3_2
import app.theme3.ThemeState
import app.userdata.AppPrefs
import app.userdata.MemberInfoState
import y.m1_2

class PersonalInfoScreen(
    @JvmField val n: androidx.navigation.NavHostController,
    @JvmField val stateHolder: PersonalInfoVm,
) : kotlin.jvm.functions.Function3 {
    override fun b(contentPaddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val contentPadding = contentPaddingArg as m1_2
        val composer2 = composerArg as androidx.compose.runtime.Composer
        val changed = (changedArg as Number).toInt()
        val dirty = if ((changed and 6) == 0) changed or (if (composer2.I(contentPadding)) 4 else 2) else changed
        // Only w() runs when dirty & 0x13 is 18 and t() is true. With dirty 18 this test holds;
        // with dirty 20, 20 & 19 gives 16, so the body runs.
        if ((dirty and 0x13) == 18 && composer2.t()) {
            composer2.w()
        } else {
            composer2.f(1729797275)
            // Without an owner from w4.a_2.a, no view model can be obtained, so the screen throws
            // instead of continuing.
            val localStoreOwner = w4.a_2.a(composer2)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Owners that are androidx.lifecycle.i supply their own default extras; any other
            // owner falls back to CreationExtras.a_2.b.
            val defaultViewModelCreationExtras: CreationExtras =
                if (localStoreOwner is androidx.lifecycle.i) localStoreOwner.defaultViewModelCreationExtras else CreationExtras.a_2.b
            val created = w4.b_2.b(
                BindOrAuthPhoneViewModel::class,
                localStoreOwner,
                null,
                null,
                defaultViewModelCreationExtras,
                composer2
            )
            composer2.G()
            val viewModel = created as BindOrAuthPhoneViewModel
            // BindingScreen, both trailing eye slots and the phone callback all receive this one
            // viewModel instance.
            BindingScreen(n, viewModel, composer2, 0)

            // Nothing is checked with l() here, so PageAction(0) is built once and reused as long
            // as g() does not yield the sentinel.
            composer2.J(1101691908)
            val empty = t0.k_2.a_2.a
            var pageActionValue = composer2.g()
            if (pageActionValue === empty) {
                pageActionValue = PageAction(0)
                composer2.C(pageActionValue)
            }
            val pageAction = pageActionValue as kotlin.jvm.functions.Function0
            composer2.B()
            ComposeHelpers.PageEffect(null, null, pageAction, null, null, null, null, null, null, composer2, 384, 507)

            // Coroutine scope tied to this composition
            var scopeHolder = composer2.g()
            // This is built once from t0.s0_2.g(composer2). The phone callback below holds this
            // scope and is rebuilt when it changes.
            if (scopeHolder === empty) {
                val holder = t0.c0_2(t0.s0_2.g(composer2))
                composer2.C(holder)
                scopeHolder = holder
            }
            val scope = (scopeHolder as t0.c0_2).a

            // Outer scrollable column
            val modifierCompanion = f1.j_2.a_2.b
            // Modifier order matters here: contentPadding is applied first, then ah.b_2.h with
            // ah.b_2.f(composer2), then .k(i.c).
            val columnModifier = ah.b_2.h(g_2.e(modifierCompanion, contentPadding), ah.b_2.f(composer2))
                .k(i.c)
            val verticalArrangement = y.d_2.c
            val horizontalAlignment = f1.b_2.a_2.m
            val columnPolicy = y.q_2.a(verticalArrangement, horizontalAlignment, composer2, 0)
            val columnHash = composer2.D()
            val columnLocals = composer2.z()
            val columnMaterialized = f1.i.c(columnModifier, composer2)
            val nodeFactory = e2.g_2.a_2.b_4
            // u() must be non-null before a node is emitted; otherwise b2.a_2.m() is called and a
            // NullPointerException is thrown. Every node below repeats this check.
            if (composer2.u() == null) {
                b2.a_2.m()
                throw NullPointerException()
            }
            composer2.s()
            // x(nodeFactory) is called when m() is true, A() otherwise; the setters that follow
            // run in both cases.
            if (composer2.m()) {
                composer2.x(nodeFactory)
            } else {
                composer2.A()
            }
            val setMeasurePolicy = e2.g_2.a_2.f
            t3_2.a(setMeasurePolicy, columnPolicy, composer2)
            val setLocals = e2.g_2.a_2.e_4
            t3_2.a(setLocals, columnLocals, composer2)
            val setHash = e2.g_2.a_2.g
            // The hash setter runs only when m() is true or g() differs from columnHash, so an
            // unchanged hash is not applied again.
            if (composer2.m() || composer2.g() != columnHash) {
                e7.v_2.c(columnHash, composer2, columnHash, setHash)
            }
            val setModifier = e2.g_2.a_2.d_4
            t3_2.a(setModifier, columnMaterialized, composer2)

            // Inner column holding the form rows
            val itemGap = 10f
            // The inner column reuses the outer column's arrangement and alignment; only its
            // modifier differs.
            val innerModifier = i.e(g_2.j(modifierCompanion, 0f, itemGap, 0f, 0f, 13), 1.0f)
            val innerPolicy = y.q_2.a(verticalArrangement, horizontalAlignment, composer2, 0)
            val innerHash = composer2.D()
            val innerLocals = composer2.z()
            val innerMaterialized = f1.i.c(innerModifier, composer2)
            if (composer2.u() == null) {
                b2.a_2.m()
                throw NullPointerException()
            }
            composer2.s()
            if (composer2.m()) {
                composer2.x(nodeFactory)
            } else {
                composer2.A()
            }
            t3_2.a(setMeasurePolicy, innerPolicy, composer2)
            t3_2.a(setLocals, innerLocals, composer2)
            if (composer2.m() || composer2.g() != innerHash) {
                e7.v_2.c(innerHash, composer2, innerHash, setHash)
            }
            t3_2.a(setModifier, innerMaterialized, composer2)

            // horizontalPadding (14) and itemGap (10) feed every title, row and divider below, so
            // changing one moves all of them.
            val horizontalPadding = 14f
            h6_2.b(
                "个人头像", g_2.j(modifierCompanion, horizontalPadding, horizontalPadding, 0f, itemGap, 4),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyles.of(2, r1_2.l(16)), composer2, 6, 0, 65532
            )

            // Avatar with edit badge
            val avatarBoxModifier = i.u(g_2.j(modifierCompanion, horizontalPadding, 0f, 0f, 0f, 14), null, 3)
            // ResetStateAction is rebuilt only when l(stateHolder) flags it or no value is stored.
            composer2.J(-859678493)
            val avatarChanged = composer2.l(stateHolder)
            var avatarClickValue = composer2.g()
            if (avatarChanged || avatarClickValue === empty) {
                avatarClickValue = ResetStateAction(5, stateHolder)
                composer2.C(avatarClickValue)
            }
            val avatarClick = avatarClickValue as kotlin.jvm.functions.Function0
            composer2.B()
            // avatarClick is attached to the box modifier, so the whole box, edit icon included,
            // is the click target.
            val clickableBoxModifier = ModifierExtensionKt.clickableModifier(
                avatarBoxModifier, false, 0L, null, null, avatarClick, composer2, 127
            )
            val boxPolicy = y.h_2.e(f1.b_2.a_2.a, false)
            val boxHash = composer2.D()
            val boxLocals = composer2.z()
            val boxMaterialized = f1.i.c(clickableBoxModifier, composer2)
            if (composer2.u() == null) {
                b2.a_2.m()
                throw NullPointerException()
            }
            composer2.s()
            if (composer2.m()) {
                composer2.x(nodeFactory)
            } else {
                composer2.A()
            }
            t3_2.a(setMeasurePolicy, boxPolicy, composer2)
            t3_2.a(setLocals, boxLocals, composer2)
            if (composer2.m() || composer2.g() != boxHash) {
                e7.v_2.c(boxHash, composer2, boxHash, setHash)
            }
            t3_2.a(setModifier, boxMaterialized, composer2)
            val boxScope = androidx.compose.foundation.layout.d_2.a
            // The avatar is read from MemberInfoState.current() each time this body runs.
            AvatarImage(null, 45, 0, MemberInfoState.current().avatar, composer2, 48, 5)
            val badgeOffset = 2f
            // The 16-unit icon is shifted by badgeOffset (2) in both arguments and placed in the
            // box with f1.b_2.a_2.i.
            val editIconModifier = boxScope.a(
                androidx.compose.foundation.layout.f_2.b(i.m(modifierCompanion, 16f), badgeOffset, badgeOffset),
                f1.b_2.a_2.i
            )
            t.s0_2.a(
                ComposeHelpers.resolveNightResource(com.mgty.eqzd.R.mipmap.icon_edit_avator, null, 0, composer2, 6, 30),
                null, editIconModifier, null, null, 0f, null, composer2, 48, 120
            )
            // This H() matches the avatar box's s(); the divider after it sits in the inner
            // column.
            composer2.H()

            ShowDivider(
                g_2.j(modifierCompanion, horizontalPadding, itemGap, 0f, itemGap, 4),
                0f, 0L, false, composer2, 0, 14
            )
            h6_2.b(
                "用户名", g_2.j(modifierCompanion, horizontalPadding, horizontalPadding, 0f, itemGap, 4),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyles.of(2, r1_2.l(16)), composer2, 6, 0, 65532
            )
            val userNameModifier = g_2.j(modifierCompanion, horizontalPadding, 0f, 0f, 0f, 14)
            // The user name is read-only text; unlike the rows below, it has no click callback.
            h6_2.b(
                MemberInfoState.current().userName, userNameModifier,
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                h0_2(ThemeState.colors().secondaryText, r1_2.l(14), null, null, 0L, 0, 0L, null, 16777212),
                composer2, 48, 0, 65532
            )
            ShowDivider(
                g_2.j(modifierCompanion, horizontalPadding, itemGap, horizontalPadding, 0f, 8),
                0f, 0L, false, composer2, 0, 14
            )

            // Real name
            h6_2.b(
                "真实姓名", g_2.j(modifierCompanion, horizontalPadding, horizontalPadding, 0f, 0f, 12),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyles.of(2, r1_2.l(16)), composer2, 6, 0, 65532
            )
            val fullWidth = i.e(modifierCompanion, 1.0f)
            val rowHeight = 42f
            val nameRowModifier = g_2.h(i.g(fullWidth, rowHeight), horizontalPadding, 0f, 2)
            // This is true only for an empty name, and ClickableRow receives it together with the
            // hint string.
            val show_item_name = MemberInfoState.current().name.length == 0
            // When nameEyeOpen is set, the full name from AppPrefs replaces the value from
            // MemberInfoState.
            val name_data =
                if (stateHolder.nameEyeOpen.value) AppPrefs.fullName else MemberInfoState.current().name
            composer2.J(-859611774)
            // The callback depends only on n, so WelfareActionRunner(n, 2) is rebuilt only when
            // l(n) flags it.
            val navChanged = composer2.l(n)
            var nameClickValue = composer2.g()
            if (navChanged || nameClickValue === empty) {
                nameClickValue = WelfareActionRunner(n, 2)
                composer2.C(nameClickValue)
            }
            val nameClick = nameClickValue as kotlin.jvm.functions.Function0
            composer2.B()
            // Each trailing slot has its own key: -1243781871 here and -1982262517 for the e-mail
            // row.
            val eyesName = b1.b_2.c(-1243781871, composer2, NameItemContent(stateHolder, viewModel))
            // Rows with a trailing slot pass 196998 and 0; rows with a null slot pass 390 and 32.
            FormComponents.ClickableRow(
                nameRowModifier,
                name_data,
                "姓名需与银行卡持卡人姓名一致，否则无法取款",
                nameClick,
                show_item_name,
                eyesName,
                composer2,
                196998,
                0
            )
            ShowDivider(g_2.h(modifierCompanion, horizontalPadding, 0f, 2), 0f, 0L, false, composer2, 6, 14)

            // Sex
            h6_2.b(
                "性别", g_2.j(modifierCompanion, horizontalPadding, horizontalPadding, 0f, 0f, 12),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyles.of(2, r1_2.l(16)), composer2, 6, 0, 65532
            )
            val sexRowModifier = g_2.h(i.g(i.e(modifierCompanion, 1.0f), rowHeight), horizontalPadding, 0f, 2)
            val show_item_sex = MemberInfoState.current().sex == 0
            // A sex of 0 maps to index -1, and any other value maps to sex - 1. For example, sex 2
            // looks up index 1 in sexTypes.
            val sexType = vg.u_2.P(
                if (MemberInfoState.current().sex == 0) -1 else MemberInfoState.current().sex - 1,
                stateHolder.sexTypes
            ) as SexTypeBean?
            val sexName = if (sexType != null) sexType.label else ""
            composer2.J(-859577573)
            val sexChanged = composer2.l(stateHolder)
            var sexClickValue = composer2.g()
            if (sexChanged || sexClickValue === empty) {
                sexClickValue = ClickAction(10, stateHolder)
                composer2.C(sexClickValue)
            }
            val sexClick = sexClickValue as kotlin.jvm.functions.Function0
            composer2.B()
            FormComponents.ClickableRow(
                sexRowModifier,
                sexName,
                "未选择",
                sexClick,
                show_item_sex,
                null,
                composer2,
                390,
                32
            )
            ShowDivider(g_2.h(modifierCompanion, horizontalPadding, 0f, 2), 0f, 0L, false, composer2, 6, 14)

            // Birthday
            h6_2.b(
                "出生日期", g_2.j(modifierCompanion, horizontalPadding, horizontalPadding, 0f, 0f, 12),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyles.of(2, r1_2.l(16)), composer2, 6, 0, 65532
            )
            val birthRowModifier = g_2.h(i.g(i.e(modifierCompanion, 1.0f), rowHeight), horizontalPadding, 0f, 2)
            // The birthday is shown as stored, and show_item_birth is true only when it is empty.
            val show_item_birth = MemberInfoState.current().birthday.length == 0
            val birth_day = MemberInfoState.current().birthday
            composer2.J(-859553728)
            val birthChanged = composer2.l(stateHolder)
            var birthClickValue = composer2.g()
            if (birthChanged || birthClickValue === empty) {
                birthClickValue = TaskLambda(12, stateHolder)
                composer2.C(birthClickValue)
            }
            val birthClick = birthClickValue as kotlin.jvm.functions.Function0
            composer2.B()
            FormComponents.ClickableRow(
                birthRowModifier,
                birth_day,
                "添加日期，确保您已满18周岁",
                birthClick,
                show_item_birth,
                null,
                composer2,
                390,
                32
            )
            ShowDivider(g_2.h(modifierCompanion, horizontalPadding, 0f, 2), 0f, 0L, false, composer2, 6, 14)

            // Phone
            h6_2.b(
                "手机号码", g_2.j(modifierCompanion, horizontalPadding, horizontalPadding, 0f, 0f, 12),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyles.of(2, r1_2.l(16)), composer2, 6, 0, 65532
            )
            val phoneRowModifier = g_2.h(i.g(i.e(modifierCompanion, 1.0f), rowHeight), horizontalPadding, 0f, 2)
            val show_item_mobile = MemberInfoState.current().phone.length == 0
            // The phone row switches on bindingVisible rather than an eye flag when choosing
            // AppPrefs.fullPhone.
            val mobile =
                if (stateHolder.bindingVisible.value) AppPrefs.fullPhone else MemberInfoState.current().phone
            composer2.J(-859527264)
            // LaunchAction holds both scope and viewModel, so it is rebuilt when either one is
            // flagged.
            val phoneChanged = composer2.l(scope) or composer2.l(viewModel)
            var phoneClickValue = composer2.g()
            if (phoneChanged || phoneClickValue === empty) {
                phoneClickValue = LaunchAction(scope, 5, viewModel)
                composer2.C(phoneClickValue)
            }
            val phoneClick = phoneClickValue as kotlin.jvm.functions.Function0
            composer2.B()
            FormComponents.ClickableRow(
                phoneRowModifier,
                mobile,
                "绑定手机号码保护账号安全",
                phoneClick,
                show_item_mobile,
                null,
                composer2,
                390,
                32
            )
            ShowDivider(g_2.h(modifierCompanion, horizontalPadding, 0f, 2), 0f, 0L, false, composer2, 6, 14)

            // E-mail
            h6_2.b(
                "电子邮箱", g_2.j(modifierCompanion, horizontalPadding, horizontalPadding, 0f, 0f, 12),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyles.of(2, r1_2.l(16)), composer2, 6, 0, 65532
            )
            val emailRowModifier = g_2.h(i.g(i.e(modifierCompanion, 1.0f), rowHeight), horizontalPadding, 0f, 2)
            val show_item_email = MemberInfoState.current().email.length == 0
            // PersonalItemContent reads the same emailEyeOpen flag for its toggle.
            val email =
                if (stateHolder.emailEyeOpen.value) AppPrefs.fullEmail else MemberInfoState.current().email
            composer2.J(-859498433)
            // The callback depends only on n, so TaggedAction(n, 2) is rebuilt only when l(n)
            // flags it.
            val emailChanged = composer2.l(n)
            var emailClickValue = composer2.g()
            if (emailChanged || emailClickValue === empty) {
                emailClickValue = TaggedAction(n, 2)
                composer2.C(emailClickValue)
            }
            val emailClick = emailClickValue as kotlin.jvm.functions.Function0
            composer2.B()
            val eyesEmail = b1.b_2.c(-1982262517, composer2, PersonalItemContent(stateHolder, viewModel))
            FormComponents.ClickableRow(
                emailRowModifier,
                email,
                "绑定邮箱保护账号安全",
                emailClick,
                show_item_email,
                eyesEmail,
                composer2,
                196998,
                0
            )
            // This H() matches the inner column's s(); the notice box below is its sibling inside
            // the outer column.
            composer2.H()

            // Bottom notice box
            val bottomModifier = i.e(g_2.f(modifierCompanion, horizontalPadding), 1.0f)
            val bottomPolicy = y.h_2.e(f1.b_2.a_2.e, false)
            val bottomHash = composer2.D()
            val bottomLocals = composer2.z()
            val bottomMaterialized = f1.i.c(bottomModifier, composer2)
            if (composer2.u() == null) {
                b2.a_2.m()
                throw NullPointerException()
            }
            composer2.s()
            if (composer2.m()) {
                composer2.x(nodeFactory)
            } else {
                composer2.A()
            }
            t3_2.a(setMeasurePolicy, bottomPolicy, composer2)
            t3_2.a(setLocals, bottomLocals, composer2)
            if (composer2.m() || composer2.g() != bottomHash) {
                e7.v_2.c(bottomHash, composer2, bottomHash, setHash)
            }
            t3_2.a(setModifier, bottomMaterialized, composer2)
            PrivacyNotice(n, null, null, null, null, 0L, false, null, composer2, 0, 254)
            // This H() matches the bottom box and the next one matches the outer column, so all
            // four s() calls have one H() each.
            composer2.H()
            composer2.H()
        }
        // Both the skipped path and the full path return Unit.
        return Unit
    }
}
