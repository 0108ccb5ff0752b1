/*
 * Composable lambda whose behaviour is fixed by action at construction. Action 0 hands an account
 * type's title to q0.u4_2.b. Any other value builds an ActionButton labelled 存款, whose click runs
 * a DepositNavAction for the given NavHostController. That handler is kept in the composer and is
 * rebuilt only when the controller changes or the slot holds the t0.k_2.a_2.a marker.
 */
package app.callbacks

import com.dravitro.business.wallet.account.AccountType
import components.ActionButtonKt
import deposit.DepositNavAction

/**
 * Action 0 shows an account type's title; any other action shows the deposit top bar.
 */
class AccountTypeContent(
    @JvmField val action: Int,
    @JvmField val param: Any?
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {
        // param must match the action: an AccountType for 0 and a NavHostController for anything
        // else. A mismatch fails with ClassCastException at the cast, before anything is drawn.
        when (action) {
            0 -> {
                val composer = o as androidx.compose.runtime.Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.t()) {
                    composer.w()
                } else {
                    q0.u4_2.b(
                        (param as AccountType).title, null, 0L,
                        androidx.compose.foundation.lazy.layout.r1_2.l(14), null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062
                    )
                }
                return Unit
            }
            else -> {
                val composer = o as androidx.compose.runtime.Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.t()) {
                    composer.w()
                } else {
                    composer.J(1446315756)
                    val navController = param as androidx.navigation.NavHostController
                    val changed = composer.l(navController)
                    var remembered = composer.g()
                    // When a later pass has the same controller, it reuses the stored
                    // DepositNavAction instead of allocating a new one.
                    if (changed || remembered === t0.k_2.a_2.a) {
                        remembered = DepositNavAction(navController, 0)
                        composer.C(remembered)
                    }
                    val onClick = remembered as kotlin.jvm.functions.Function0<kotlin.Unit>
                    composer.B()
                    ActionButtonKt.ActionButton(0L, 0.0f, null, 0L, "存款", null, false, onClick, composer, 24576, 111)
                }
                return Unit
            }
        }
    }
}
