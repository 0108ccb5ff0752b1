/*
 * Holds one reusable composable lambda that draws the login-code icon, 24dp with 4dp end padding
 * and no content description, tinted with the current theme's iconTint colour.
 */
package app.auth

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ComposeHelpers
import app.theme3.ThemeState
import com.mgty.eqzd.R

object BindPhoneLambdas {
    val codeImageLambda: @Composable () -> Unit = {
        Icon(
            painter = ComposeHelpers.ImagePainter(R.mipmap.icon_login_code),
            null,
            Modifier.padding(end = 4.dp).size(24.dp),
            tint = ThemeState.getColorScheme().iconTint
        )
        Unit
    }
}
