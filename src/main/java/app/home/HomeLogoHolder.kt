/*
 * Holds one composable lambda that draws the home logo: a 28 dp mipmap image, 10 dp in from the
 * start, filling its height, on the caller's modifier.
 */
package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.mgty.eqzd.R

/**
 * 顶部logo
 */
object HomeLogoHolder {
    val logoContent: ComposableLambda =
        composableLambdaInstance(-1058308162, false) { modifier: Modifier, composer: Composer, changed: Int ->
            val safeChanged = changed.let { bits ->
                if ((bits and 6) == 0) {
                    bits or if (composer.changed(modifier)) 4 else 2
                } else {
                    bits
                }
            }
            // Skips only when the masked bits equal 18 and the composer is skipping; changed 0
            // with an unchanged modifier gives 2, and 2 and 19 is 2, so the logo is drawn.
            if ((safeChanged and 19) != 18 || !composer.skipping) {
                val logoPainter = f6.c0_2.c(R.mipmap.home_logo, null, 0, composer, 6, 30)
                Image(
                    painter = logoPainter,
                    contentDescription = "",
                    modifier = modifier
                        .padding(start = 10.dp)
                        .size(28.dp)
                        .wrapContentWidth(),
                    contentScale = ContentScale.FillHeight
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
}
