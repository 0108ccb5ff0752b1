package app.mine

import app.ui.AppBar
import app.home.venue.ScreenRouteAction

class EmailContent(@JvmField val n: androidx.navigation.NavHostController) : kotlin.jvm.functions.Function2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer2 = composerArg as androidx.compose.runtime.Composer
        val changed = (changedArg as Number).toInt()
        // The body runs unless changed & 3 is 2 and t() is true; in that case only w() is called.
        if ((changed and 3) != 2 || !composer2.t()) {
            composer2.J(-63562358)
            val navChanged = composer2.l(n)
            var remembered = composer2.g()
            if (navChanged || remembered === t0.k_2.a_2.a) {
                // ScreenRouteAction(n, 3) is rebuilt only when l(n) flags n or no value is stored.
                remembered = ScreenRouteAction(n, 3)
                composer2.C(remembered)
            }
            val act_email = remembered as kotlin.jvm.functions.Function0
            composer2.B()
            AppBar(0L, 0f, null, 0L, "电子邮箱", null, false, act_email, composer2, 24576, 111)
        } else {
            composer2.w()
        }
        return Unit
    }
}
