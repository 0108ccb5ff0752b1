/*
 * Shows a small hint as a row holding an optional 16dp icon followed by 12sp text in the tip
 * colour. The row is drawn only when it is visible and has text. The file-level and function-level
 * JvmName annotations set the names that JVM callers see for the file class and the function.
 */
@file:JvmName("TipTextKt")

package app.ui

import app.theme3.ThemeState
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mgty.eqzd.R

//#region 提示文字
@Composable
@JvmName("TipText")
fun TipText(
    modifier: Modifier,
    tip: String,
    visible: Boolean = true,
    color: Color = ThemeState.colorScheme.tipColor,
    padding: Dp = 2.dp,
    @DrawableRes icon: Int? = R.mipmap.icon_warning_tip
) {
    // An empty tip draws nothing even when visible is true, so no blank row takes up space.
    if (visible && tip.isNotEmpty()) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
        )
        {
            // Passing null for icon drops the image along with its end padding, because padding
            // only separates the icon from the text.
            icon?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = padding)
                        .size(16.dp),
                )
            }

            Text(
                text = tip,
                style = TextStyle(fontSize = 12.sp, color = color),
            )
        }
    }
}
//#endregion
