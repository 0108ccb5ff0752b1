/*
 * Composable lambda that walks accountState.accountTypes and emits one tab per entry through
 * q0.y3_2.b. A tab is selected when its index equals pagerState.j(). Each tab's click handler is a
 * TabClickAction built from scope, pagerState and that index, and it is kept in the composer
 * between passes. Each tab's label is an AccountTypeContent with action 0, which renders the
 * type's title.
 */
package app.callbacks

import account.AccountManagerState
import tabs.TabClickAction
import app.theme3.ThemeState

/**
 * Draws one tab per account type; the selected tab gets the accent brush, the others a transparent gradient.
 */
class AccountTabsContent(
    @JvmField val accountState: AccountManagerState,
    @JvmField val pagerState: b0.b_2,
    @JvmField val scope: jk.c_2
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as androidx.compose.runtime.Composer
        // Drawing is skipped only when the low two bits of the changed mask are 2 and composer.t()
        // is true. A mask of 6 (low bits 2) can skip; a mask of 5 (low bits 1) always redraws
        // every tab.
        if (((o1 as Number).toInt() and 3) == 2 && composer.t()) {
            composer.w()
        } else {
            accountState.accountTypes.forEachIndexed { index, type ->
                val selected = pagerState.j() == index
                val modifierCompanion = f1.j_2.a_2.b
                val background: m1.b0_2 = if (selected) {
                    ThemeState.colorScheme.accent.brush
                } else {
                    // Two copies of the transparent colour give m1.b0_2.a_2.c a two-entry list, so
                    // the unselected branch also yields an m1.b0_2, the same type as the accent
                    // brush.
                    val transparent = m1.h0_2.i
                    m1.b0_2.a_2.c(listOf(m1.h0_2(transparent), m1.h0_2(transparent)))
                }
                val tabModifier = androidx.compose.foundation.a_2.a(modifierCompanion, background, null, 6)
                val selectedColor = ThemeState.colorScheme.accent.selectedContentColor
                val unselectedColor = ThemeState.colorScheme.accent.unselectedContentColor
                composer.J(-1595680506)
                val scope = this.scope
                // Kotlin's Boolean or does not short-circuit, so all three composer checks run on
                // every pass, even when an earlier one is already true.
                val changed = composer.l(scope) or composer.I(pagerState) or composer.i(index)
                var remembered = composer.g()
                if (changed || remembered === t0.k_2.a_2.a) {
                    remembered = TabClickAction(scope, pagerState, index, 1)
                    composer.C(remembered)
                }
                val onClick = remembered as kotlin.jvm.functions.Function0<kotlin.Unit>
                composer.B()
                q0.y3_2.b(
                    selected, onClick, tabModifier, false,
                    b1.b_2.c(2114801874, composer, AccountTypeContent(0, type)), null,
                    selectedColor, unselectedColor, null, composer, 24576, 296
                )
            }
        }
        return Unit
    }
}
