/*
 * Draws one card-type cell for a list item at the given index. It reads items[index] and marks the
 * cell selected when vm.cardTypeState equals the bean's code, which colors the border primary
 * instead of outline. The click handler is a CardTypeSelectAction kept in the composer, wrapped by
 * app.compose.clickable, and WithdrawComposables.renderOptionItem draws the cell.
 */
package app.callbacks

import app.compose.DimenTokens
import app.compose.clickable
import app.theme3.ThemeState
import app.wallet.virtual.AddVirtualVm
import com.dravitro.bean.VirtualCardTypeBean

class VirtualCardTypeItemContent(
    private val items: List<VirtualCardTypeBean>,
    private val vm: AddVirtualVm
) : Function4<a0.u_2, Int, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(scope: a0.u_2, index: Int, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Bits under mask 6 describe scope; if they are zero, 4 or 2 is ORed in, so changed = 0
        // gives dirty 2 or 4.
        val dirty = if (changed and 6 == 0) (if (composer.I(scope)) 4 else 2) or changed else changed
        // Bits under mask 48 describe index; if they are zero, 32 or 16 is ORed in from
        // composer.i(index).
        val dirty1 = if (changed and 48 == 0) dirty or (if (composer.i(index)) 32 else 16) else dirty
        // The masked value 146 together with a true composer.t() skips the body for composer.w().
        if ((dirty1 and 147) != 146 || !composer.t()) {
            // Throws if index lies outside items.
            val bean = items[index]
            composer.J(-1444923813)
            val modifier = androidx.compose.foundation.layout.i.g(androidx.compose.foundation.layout.i.e(f1.j_2.a_2.b, 1.0f), 40f)
            val dimenRes = DimenTokens.spacing8
            val cornerRadius = c2.l0_2.e(c2.l0_2.d(modifier, dimenRes))
            val typographyRes = androidx.compose.foundation.a_2.b(cornerRadius, ThemeState.colorScheme.surface, dimenRes)
            // Highlight the border of the selected card type
            val modifier3 = t.m_2.a(typographyRes, 0.5f, if (vm.cardTypeState.value == bean.code) ThemeState.colorScheme.primary else ThemeState.colorScheme.outline, dimenRes)
            // This inner composer.J pairs with the composer.B below, nested inside the outer pair.
            composer.J(1754521741)
            val dirty2 = composer.l(vm) or composer.I(bean)
            var value = composer.g()
            // A new action is built when vm or bean checks report true or the sentinel comes back;
            // otherwise the composer's stored object is reused.
            if (dirty2 || value === t0.k_2.a_2.a) {
                value = CardTypeSelectAction(vm, bean)
                composer.C(value)
            }
            composer.B()

            val modifier5 = clickable(modifier3, null, value as Function0<Unit>, 7)

            // Compared against bean.code, as in the border color, so the style and border agree.
            val selected = vm.cardTypeState.value == bean.code
            val name = bean.name
            val typographyRes2 = n2.h0_2(ThemeState.colorScheme.primary, androidx.compose.foundation.lazy.layout.r1_2.l(16), null, null, 0L, 0, 0L, null, 16777212)
            val typographyRes3 = n2.h0_2(ThemeState.colorScheme.onSurface, androidx.compose.foundation.lazy.layout.r1_2.l(16), null, null, 0L, 0, 0L, null, 16777212)

            // Same call shape as the protocol cell apart from the trailing integer arguments.
            WithdrawComposables.renderOptionItem(modifier5, selected, true, name, typographyRes2, typographyRes3, null, 0, null, composer, 1573248, 384)
            composer.B()
        } else {
            composer.w()
        }
    }
}
