/*
 * Builds one of two top bars as a two-argument callback that takes a Composer and an integer, and
 * kind picks which. Kind 0 gives a bar with a title, an action slot from AddAccountActions and a
 * back handler from AddAccountBackClick. Any other kind gives a bar with another title, no actions
 * and a FeedbackBackClick handler. In both cases, when the integer test and composer.t() pass,
 * only composer.w() runs and nothing is built.
 */
package app.callbacks

import app.ui.TopBars
import androidx.compose.runtime.Composer

internal class AccountActionContent(
    val navController: androidx.navigation.NavHostController,
    val kind: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Example: p2 = 6 gives 6 and 3 = 2, so composer.t() decides the branch. p2 = 0 or
                // 1 gives 0 or 1, so the bar is built.
                if (((p2 as Number).toInt() and 3) == 2 && composer.t()) {
                    composer.w()
                } else {
                    val navController = this.navController
                    val actions = b1.b_2.c(531617472, composer, AddAccountActions(navController))
                    composer.J(-2097557327)
                    val changed = composer.l(navController)
                    var remembered = composer.g()
                    // A new handler is made only when composer.l reports true for navController or
                    // composer.g returned the Composer.a_2.a marker. Otherwise the value from
                    // composer.g is cast and reused.
                    if (changed || remembered == Composer.a_2.a) {
                        remembered = AddAccountBackClick(navController, 0)
                        composer.C(remembered)
                    }
                    val backPress = remembered as () -> Unit
                    composer.B()
                    TopBars.TopBar(
                        0L, 0.0f, null, 0L, "\u6dfb\u52a0\u865a\u62df\u5e01\u8d26\u6237", actions, false, backPress,
                        composer, 221184, 79,
                    )
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.t()) {
                    composer.w()
                } else {
                    composer.J(600997996)
                    val navController = this.navController
                    val changed = composer.l(navController)
                    var remembered = composer.g()
                    if (changed || remembered == Composer.a_2.a) {
                        // Same pattern as the add-account branch. Here the handler is made with 1
                        // instead of 0.
                        remembered = FeedbackBackClick(navController, 1)
                        composer.C(remembered)
                    }
                    val backPress = remembered as () -> Unit
                    composer.B()
                    TopBars.TopBar(
                        0L, 0.0f, null, 0L, "\u6211\u7684\u53cd\u9988", null, false, backPress,
                        composer, 24576, 111,
                    )
                }
                return Unit
            }
        }
    }
}
