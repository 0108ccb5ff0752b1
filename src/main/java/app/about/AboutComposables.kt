package app.about

import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.lazy.layout.r1_2
import app.compose.ComposeHelpers
import app.compose.DimenTokens
import app.theme3.ThemeState
import b1.a_2
import c2.j_2
import c2.l0_2
import com.mgty.eqzd.R
import com.dravitro.api.site
import e7.v_2
import k0.h6_2
import n2.h0_2
import t.s0_2
import androidx.compose.runtime.Composer as k_2
import t0.t3_2
import y.d_2
import y.m1_2
import y.q_2

object AboutComposables
{
    // Screen body: logo and version text in a centered column inside the content padding.
    @JvmField
    val aboutContentLambda : a_2 = a_2(-529240152, object : (m1_2, k_2, Int) -> Unit
    {
        override fun invoke(contentPadding: m1_2, composer: k_2, changed: Int)
        {
            // Same dirty rule as AboutScreen, using composer.I(contentPadding) to choose 4 or 2.
            val dirty = if ((changed and 6) == 0) changed or (if (composer.I(contentPadding)) 4 else 2) else changed
            // 0x13 is 19; a value of 18 needs bits 2 and 16 set and bit 1 clear.
            if ((dirty and 0x13) == 18 && composer.t())
            {
                composer.w()
            }
            else
            {
                val modifier = f1.j_2.a_2.b
                val paddingModifier = g_2.e(i.c, contentPadding)
                val horizontalAlignment = f1.b_2.a_2.n
                val measurePolicy = q_2.a(d_2.c, horizontalAlignment, composer, 48)
                val compositeKeyHash = composer.D()
                val localMap = composer.z()
                val materializedModifier = f1.i.c(paddingModifier, composer)
                val nodeFactory = e2.g_2.a_2.b_4
                // A null result from composer.u() calls b2.a_2.m() and then throws, so no column
                // is emitted.
                if (composer.u() == null)
                {
                    b2.a_2.m()
                    throw NullPointerException()
                }
                composer.s()
                // A true m() passes nodeFactory to composer.x(); otherwise composer.A() is called
                // instead.
                if (composer.m())
                {
                    composer.x(nodeFactory)
                }
                else
                {
                    composer.A()
                }
                t3_2.a(e2.g_2.a_2.f, measurePolicy, composer)
                t3_2.a(e2.g_2.a_2.e_4, localMap, composer)
                val setKeyHash = e2.g_2.a_2.g
                // The key hash is passed on only when m() is true or composer.g() no longer equals
                // compositeKeyHash.
                if (composer.m() || composer.g() != compositeKeyHash)
                {
                    v_2.c(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                t3_2.a(e2.g_2.a_2.d_4, materializedModifier, composer)

                // Logo is 88 in size, with 50 before it and corners from DimenTokens.spacing12;
                // the version text follows with 10 before it.
                val iconModifier = l0_2.d(g_2.j(modifier, 0f, 50f, 0f, 0f, 13), DimenTokens.spacing12)
                val painterModifier = i.m(iconModifier, 88f)
                val painter = ComposeHelpers.ImagePainter(R.mipmap.icon_logo_s, j_2.a_2.g, 0, composer, 3078, 22)
                val contentScale = j_2.a_2.g

                // An empty content description is passed for the logo.
                s0_2.a(painter, "", painterModifier, null, contentScale, 0.0f, null, composer, 25008, 104)
                h6_2.b(
                    "版本号" + site.versionName,
                    g_2.j(modifier, 0f, 10f, 0f, 0f, 13),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    h0_2(ThemeState.colorScheme.textColor, r1_2.l(14), null, null, 0L, 0, 0L, null, 16777212),
                    composer,
                    48,
                    0,
                    65532
                )
                // Called only after the logo and version text, matching the composer.s() call
                // before them.
                composer.H()
            }
        }
    }, false)
}
