/*
 * Composable lambda that builds one ActionButton, whose label, click handler and extra slot are
 * chosen by action. Action 0 gives 添加银行卡 with NavAction(navController, 0). Action 1 gives 我的钱包
 * with MyWalletNavAction and a WalletTopBarActions slot. Any other value gives 身份验证 with
 * NavAction(navController, 4). In every branch the handler is kept in the composer and rebuilt
 * only when navController changes or the slot holds the t0.k_2.a_2.a marker.
 */
package app.callbacks

import components.ActionButtonKt

/**
 * Top bars of the wallet screens: add bank card (0), my wallet (1) and identity verification (others).
 */
class WalletButtonsContent(
    @JvmField val navController: androidx.navigation.NavHostController,
    @JvmField val action: Int
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Only 0 and 1 are matched exactly; 2, -1 and any other value fall into the last branch.
        when (action) {
            0 -> {
                val composer = o as androidx.compose.runtime.Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.t()) {
                    composer.w()
                } else {
                    composer.J(335641726)
                    val navController = this.navController
                    val changed = composer.l(navController)
                    var remembered = composer.g()
                    if (changed || remembered === t0.k_2.a_2.a) {
                        remembered = NavAction(navController, 0)
                        composer.C(remembered)
                    }
                    val onClick = remembered as kotlin.jvm.functions.Function0<kotlin.Unit>
                    composer.B()
                    ActionButtonKt.ActionButton(0L, 0.0f, null, 0L, "添加银行卡", null, false, onClick, composer, 24576, 111)
                }
                return Unit
            }
            1 -> {
                val composer = o as androidx.compose.runtime.Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.t()) {
                    composer.w()
                } else {
                    val navController = this.navController
                    // Only this branch passes a non-null sixth argument to ActionButton. Its
                    // trailing integers differ as well: 221184 and 79 instead of 24576 and 111.
                    val actions = b1.b_2.c(1326133105, composer, WalletTopBarActions(navController))
                    composer.J(-406075008)
                    val changed = composer.l(navController)
                    var remembered = composer.g()
                    if (changed || remembered === t0.k_2.a_2.a) {
                        remembered = MyWalletNavAction(navController, 0)
                        composer.C(remembered)
                    }
                    val onClick = remembered as kotlin.jvm.functions.Function0<kotlin.Unit>
                    composer.B()
                    ActionButtonKt.ActionButton(0L, 0.0f, null, 0L, "我的钱包", actions, false, onClick, composer, 221184, 79)
                }
                return Unit
            }
            else -> {
                val composer = o as androidx.compose.runtime.Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.t()) {
                    composer.w()
                } else {
                    composer.J(420114270)
                    val navController = this.navController
                    val changed = composer.l(navController)
                    var remembered = composer.g()
                    if (changed || remembered === t0.k_2.a_2.a) {
                        // This branch differs from action 0 only in its label and in the integer
                        // given to NavAction: 4 instead of 0.
                        remembered = NavAction(navController, 4)
                        composer.C(remembered)
                    }
                    val onClick = remembered as kotlin.jvm.functions.Function0<kotlin.Unit>
                    composer.B()
                    ActionButtonKt.ActionButton(0L, 0.0f, null, 0L, "身份验证", null, false, onClick, composer, 24576, 111)
                }
                return Unit
            }
        }
    }
}
