package app.about

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.i
import androidx.compose.ui.draw.b_2
import app.callbacks.RestartAction
import app.compose.ComposeHelpers
import app.theme3.ThemeState
import app.ui.BannerPager
import c2.j_2
import com.mgty.eqzd.R
import m1.h1_2
import androidx.compose.runtime.Composer as k_2
import androidx.navigation.NavHostController as w_2

fun AboutScreen(navController: w_2, composer: k_2, changed: Int)
{
    val restartComposer = composer.q(-1603406210)
    // If bits 6 of changed are clear, 4 or 2 is ORed in from restartComposer.l(navController);
    // e.g. changed=0 with l true gives dirty=4.
    val dirty = if ((changed and 6) == 0) (if (restartComposer.l(navController)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && restartComposer.t())
    {
        restartComposer.w()
    }
    else
    {
        restartComposer.p0()
        // Bit 1 of changed combined with a false b0() calls w() before continuing with the body.
        if ((changed and 1) != 0 && !restartComposer.b0())
        {
            restartComposer.w()
        }
        restartComposer.V()
        val scrimBrush = a_2.b(i.c, ThemeState.colorScheme.background, h1_2.a)

        val contentScale = j_2.a_2.g
        val painter = ComposeHelpers.ImagePainter(R.mipmap.bg_login, contentScale, 0, restartComposer, 3078, 22)
        // The background combines the scrim brush and the bg_login painter with the same
        // contentScale.
        val backgroundModifier = b_2.a(scrimBrush, painter, null, contentScale, 0.0f, null, 54)

        val content = AboutContent(navController)

        BannerPager(
            backgroundModifier,
            b1.b_2.c(275049425, restartComposer, content),
            null,
            null,
            null,
            0,
            null,
            AboutComposables.aboutContentLambda,
            restartComposer,
            12582960,
            124
        )
    }
    // Runs after either branch; the RestartAction keeps the same changed value and navController.
    val scope = restartComposer.W()
    if (scope != null)
    {
        scope.d = RestartAction(changed, 1, navController)
    }
}
