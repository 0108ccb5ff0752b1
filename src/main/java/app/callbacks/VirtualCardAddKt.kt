package app.callbacks

import app.auth.PhoneVerifyView
import app.compose.clearFocusOnTap
import app.grid.CardTypeGridContent
import app.sport.content.ActionLambda
import app.text.CornerRadii
import app.ui.TextFieldCore
import app.ui.TextTruncator
import app.ui.TipText
import app.ui.showDivider
import app.wallet.virtual.AddVirtualVm

/**
 * Form for adding a virtual-coin account: alias, coin type grid, protocol grid, address field and
 * a confirm view. A non-empty tip is shown at the top and also disables confirm.
 */
public fun AddVirtualCard(tip: String, vm: AddVirtualVm, sheetVisible: androidx.compose.runtime.MutableState<Boolean>, composer: androidx.compose.runtime.Composer, changed: Int) {
    val restartComposer = composer.q(-62955054)
    // Mark which parameters changed since the last composition
    val dirty = if (changed and 6 == 0) (if (restartComposer.I(tip)) 4 else 2) or changed else changed
    val dirty1 = if (changed and 48 == 0) dirty or (if (restartComposer.l(vm)) 32 else 16) else dirty

    val dirty2 = if (changed and 384 == 0) dirty1 or (if (restartComposer.I(sheetVisible)) 256 else 128) else dirty1
    // 146 is 2 + 16 + 128, meaning tip, vm and sheetVisible all read unchanged. Any changed bit,
    // or bit 0, makes the body run.
    if ((dirty2 and 147) != 146 || !restartComposer.t()) {
        val modifier = f1.j_2.a_2.b
        // Moves tip's bits three places left into TipText's second-argument slot. For example, a
        // changed tip's 4 becomes 32.
        TipText(androidx.compose.foundation.layout.g_2.j(modifier, 14f, 0f, 0f, 6f, 6), tip, false, 0L, 0f, null, restartComposer, dirty2 shl 3 and 112 or 6, 60)
        k0.h6_2.b("别名", androidx.compose.foundation.layout.g_2.j(modifier, 14f, 0f, 0f, 0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, CornerRadii.textStyle(androidx.compose.foundation.lazy.layout.r1_2.l(16), androidx.compose.foundation.lazy.layout.r1_2.l(22)), restartComposer, 54, 0, 65532)

        val modifier3 = androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i.e(androidx.compose.foundation.layout.i.g(modifier, 40f), 1.0f), 14f, 0f, 2)
        val str5 = vm.holderName.value
        restartComposer.J(312854189)
        val dirty3 = restartComposer.l(vm)
        var value = restartComposer.g()
        val obj = t0.k_2.a_2.a
        // The alias setter is rebuilt only when vm changed or the slot still holds the empty
        // marker obj. Otherwise the stored one is reused.
        if (dirty3 || value === obj) {
            value = AliasChangeLambda(0, vm)
            restartComposer.C(value)
        }
        restartComposer.U(false)

        val keyCodeUp = f0.b2_2.a(1, 7, 115)
        val long = androidx.compose.foundation.lazy.layout.r1_2.l(16)
        restartComposer.J(312862073)
        var value1 = restartComposer.g()
        // This list has no vm check, so it is built once and kept. The alias field gets
        // TextTruncator(20).
        if (value1 === obj) {
            value1 = androidx.compose.foundation.lazy.layout.g0_2.v(*arrayOf(TextTruncator(20)))
            restartComposer.C(value1)
        }
        restartComposer.U(false)
        // The casts depend on the objects stored just above. A slot holding another type throws
        // ClassCastException.
        TextFieldCore(modifier3, str5, "别名能便于区分您名下的虚拟币账户", false, false, false, value as Function1<String, Unit>, keyCodeUp, null, 1, 0, null, null, long, 0L, 0L, null, 0L, null, false, value1 as d1.s_2<TextTruncator>, 0, 0f, 0f, false, null, restartComposer, 805306758, 3072, 6, 66051384)

        showDivider(androidx.compose.foundation.layout.g_2.j(modifier, 14f, 0f, 14f, 4f, 2), 0f, 0L, false, restartComposer, 6, 14)

        k0.h6_2.b("虚拟币种类", androidx.compose.foundation.layout.g_2.j(modifier, 14f, 14f, 0f, 0f, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, CornerRadii.textStyle(androidx.compose.foundation.lazy.layout.r1_2.l(16), androidx.compose.foundation.lazy.layout.r1_2.l(22)), restartComposer, 6, 0, 65532)

        val modifier4 = androidx.compose.foundation.layout.i.i(androidx.compose.foundation.layout.i.e(androidx.compose.foundation.layout.g_2.j(modifier, 14f, 6f, 14f, 0f, 8), 1.0f), 0f, 300f, 1)
        val switchSize = a0.b_2.a_2(108f)
        val horizontal = y.d_2.g(10f)
        val vertical = y.d_2.g(10f)
        restartComposer.J(312887605)
        val dirty4 = restartComposer.l(vm)
        var value2 = restartComposer.g()
        // The coin type grid content captures vm, so it is rebuilt whenever vm changes.
        if (dirty4 || value2 === obj) {
            value2 = CardTypeGridContent(1, vm)
            restartComposer.C(value2)
        }
        restartComposer.U(false)
        a0.g_2.a(switchSize, modifier4, null, null, false, vertical, horizontal, null, false, value2 as Function1<Any?, Unit>, restartComposer, 1769472, 412)

        k0.h6_2.b("虚拟币协议", androidx.compose.foundation.layout.g_2.j(modifier, 14f, 14f, 0f, 0f, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, CornerRadii.textStyle(androidx.compose.foundation.lazy.layout.r1_2.l(16), androidx.compose.foundation.lazy.layout.r1_2.l(22)), restartComposer, 6, 0, 65532)

        val modifier5 = androidx.compose.foundation.layout.i.i(androidx.compose.foundation.layout.i.e(androidx.compose.foundation.layout.g_2.j(modifier, 14f, 6f, 14f, 0f, 8), 1.0f), 0f, 300f, 1)
        val switchSize2 = a0.b_2.a_2(108f)
        val horizontal2 = y.d_2.g(10f)
        val vertical2 = y.d_2.g(10f)
        restartComposer.J(312941591)
        val dirty5 = restartComposer.l(vm)
        var value3 = restartComposer.g()
        // The protocol grid content is rebuilt with vm, the same as the coin type grid above.
        if (dirty5 || value3 === obj) {
            value3 = ActionLambda(3, vm)
            restartComposer.C(value3)
        }
        restartComposer.U(false)
        a0.g_2.a(switchSize2, modifier5, null, null, false, vertical2, horizontal2, null, false, value3 as Function1<Any?, Unit>, restartComposer, 1769472, 412)

        k0.h6_2.b("虚拟币地址", androidx.compose.foundation.layout.g_2.j(modifier, 14f, 14f, 0f, 0f, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, CornerRadii.textStyle(androidx.compose.foundation.lazy.layout.r1_2.l(16), androidx.compose.foundation.lazy.layout.r1_2.l(22)), restartComposer, 6, 0, 65532)

        val modifier6 = androidx.compose.foundation.layout.g_2.h(clearFocusOnTap(androidx.compose.foundation.layout.i.t(androidx.compose.foundation.layout.i.e(androidx.compose.foundation.layout.i.p(modifier, 0f, 40f, 0f, 0f, 13), 1.0f))), 14f, 0f, 2)
        val str6 = vm.cardNumber.value
        restartComposer.J(312991719)
        val dirty6 = restartComposer.l(vm)
        var value4 = restartComposer.g()
        if (dirty6 || value4 === obj) {
            value4 = StateSetterFunction(1, vm)
            restartComposer.C(value4)
        }
        restartComposer.U(false)
        val keyCodeUp2 = f0.b2_2.a(1, 7, 115)
        val long2 = androidx.compose.foundation.lazy.layout.r1_2.l(16)
        restartComposer.J(312999417)
        var v2 = restartComposer.g()
        if (v2 === obj) {
            // Built once, like the alias list, but the address field gets TextTruncator(60)
            // instead of 20.
            v2 = androidx.compose.foundation.lazy.layout.g0_2.v(*arrayOf(TextTruncator(60)))
            restartComposer.C(v2)
        }
        restartComposer.U(false)
        TextFieldCore(modifier6, str6, "请输入虚拟币地址", false, false, false, value4 as Function1<String, Unit>, keyCodeUp2, null, 1, 0, null, null, long2, 0L, 0L, null, 0L, null, false, v2 as d1.s_2<TextTruncator>, 0, 0f, 0f, false, null, restartComposer, 805306752, 3072, 6, 66051384)

        val modifier7 = androidx.compose.foundation.layout.g_2.j(modifier, 0f, 14f, 0f, 0f, 13)
        val long3 = androidx.compose.foundation.lazy.layout.r1_2.l(16)
        // Confirm is enabled only with an alias, an input value and no tip shown
        val z2 = vm.holderName.value.length > 0 && vm.addressInput().length > 0 && tip.length == 0
        restartComposer.J(313005764)
        // This is true only when sheetVisible's bits read changed (256 within mask 896). Unknown
        // or unchanged keeps the stored lambda.
        val z3 = (dirty2 and 896) == 256
        var value5 = restartComposer.g()
        if (z3 || value5 === obj) {
            value5 = SheetVisibleLambda(0, sheetVisible)
            restartComposer.C(value5)
        }

        var value6 = com.google.android.material.textfield.f0_2.d(restartComposer, false, 313014570)
        // ConfirmAddAction captures nothing from this call, so it is built only when the slot is
        // empty.
        if (value6 === obj) {
            value6 = ConfirmAddAction(0)
            restartComposer.C(value6)
        }
        restartComposer.U(false)

        val str8 = "请认真校对虚拟币账户地址，账号错误资金将无法到账。基于分布式云加密的虚拟币系统，全面保障您的资金安全。"
        // dirty2 and 112 passes vm's bits (16 or 32) on without shifting.
        PhoneVerifyView(modifier7, z2, str8, null, value5 as Function1<Any?, Unit>, "确认添加", value6 as Function0<Unit>, null, false, false, long3, vm, restartComposer, 102433158, dirty2 and 112 or 6, 648)
    } else {
        restartComposer.w()
    }
    val endRestartGroup = restartComposer.W()
    // The rerun gets the original changed, not dirty2, so it recomputes the dirty bits. Nothing is
    // registered when W() returns null.
    endRestartGroup?.d = DispatchFunction2(tip, vm, sheetVisible, changed, 0)
}
