/*
 * Defines three composable lambdas that each draw a login icon tinted with the theme's iconTint
 * and padded 10dp at the end so it can sit before a field's text. contentDescription is null, so
 * accessibility services treat them as decoration.
 */
package app.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.mgty.eqzd.R
import app.compose.ImagePainter
import app.theme3.ThemeState

/**
 * At 24dp this is larger than the two password icons, which are 20dp.
 */
val accountIcon: @Composable () -> Unit = {
    Image(
        painter = ImagePainter(R.mipmap.ic_login_account),
        contentDescription = null,
        modifier = Modifier
            .padding(end = 10.dp)
            .size(24.dp),
        colorFilter = ColorFilter.tint(ThemeState.colorScheme.iconTint)
    )
}

val passwordIcon: @Composable () -> Unit = {
    Image(
        painter = ImagePainter(R.mipmap.ic_login_pwd),
        contentDescription = null,
        modifier = Modifier
            .padding(end = 10.dp)
            .size(20.dp),
        colorFilter = ColorFilter.tint(ThemeState.colorScheme.iconTint)
    )
}

/**
 * Draws the same resource at the same size, padding and tint as passwordIcon.
 */
val passwordIconAlt: @Composable () -> Unit = {
    Image(
        painter = ImagePainter(R.mipmap.ic_login_pwd),
        contentDescription = null,
        modifier = Modifier
            .padding(end = 10.dp)
            .size(20.dp),
        colorFilter = ColorFilter.tint(ThemeState.colorScheme.iconTint)
    )
}
