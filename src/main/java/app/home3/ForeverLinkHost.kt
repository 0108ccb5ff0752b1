/*
 * Builds one composable row that shows a permanent-address label with the site's base URL,
 * followed by a small icon. The row is held as a lambda value, so callers supply the modifier that
 * places it.
 */
package app.home3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mgty.eqzd.R
import com.dravitro.api.site
import app.theme3.ThemeState
import app.compose.ImagePainter

/**
 * 永久网址一行：文字后跟一个图标。
 */
object ForeverLinkHost {
    /**
     * The row is stored as a composable lambda rather than a function, so it can be handed to
     * other composables as a slot. The caller's modifier gets 10 dp of end padding added before
     * layout.
     */
    val contentLambda: @Composable (Modifier) -> Unit = { modifier ->
        Row(
            modifier = modifier.padding(end = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The URL is read from site.baseUrl each time this text composes. The 12 sp font with
            // a 16.8 sp line height gives a line-height ratio of 1.4.
            Text(
                text = "永久网址：${site.baseUrl}",
                style = TextStyle(color = ThemeState.colors().accentText, fontSize = 12.sp, lineHeight = 16.8.sp),
            )
            // The icon is sized to 12 dp, the same number as the text's font size. The row's
            // vertical centering keeps the icon and text aligned.
            Image(
                painter = ImagePainter(R.mipmap.ic_home_forever),
                contentDescription = "",
                modifier = Modifier.size(12.dp),
            )
        }
    }
}
