package app.about

import app.callbacks.RefreshAction
import app.ui.TitleBar
import m1.h0_2
import androidx.compose.runtime.Composer as k_2
import androidx.navigation.NavHostController as w_2

class AboutContent constructor(val content: w_2) : (k_2, Int) -> Unit
{
    override fun invoke(composer: k_2, changed: Int)
    {
        // Low two bits equal to 2 with composer.t() true call composer.w() and emit no title bar.
        if ((changed and 3) == 2 && composer.t())
        {
            composer.w()
        }
        else
        {
            val colorValue = h0_2.i
            val elevation = 0f
            composer.J(1375233442)
            val contentChanged = composer.l(content)
            var onBack = composer.g()
            // A new RefreshAction is built only when content changed or the value from
            // composer.g() equals k_2.a_2.a; otherwise the earlier instance is reused.
            if (contentChanged || onBack === k_2.a_2.a)
            {
                onBack = RefreshAction(content, 2)
                composer.C(onBack)
            }
            @Suppress("UNCHECKED_CAST")
            val backAction = onBack as () -> Unit
            composer.B()

            TitleBar(colorValue, elevation, null, 0L, "关于我们", null, false, backAction, composer, 24630, 108)
        }
    }
}
