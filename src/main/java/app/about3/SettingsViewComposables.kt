package app.about3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState
import com.dravitro.api.site

/**
 * 设置页的组合文本 lambda
 */
public object SettingsViewComposables {
    /** API 标志文字 */
    public val apiVersionLambda: @Composable () -> Unit = {
        Text(
            "api ${site.apiFlag.value}",
            style = TextStyle(color = ThemeState.colorScheme.primaryText, fontSize = 14.sp),
        )
    }
    
    /** H 标签文字 */
    public val hLabelLambda: @Composable () -> Unit = {
        Text(
            "H ${site.hFlag.value}",
            style = TextStyle(color = ThemeState.colorScheme.primaryText, fontSize = 14.sp),
        )
    }
}
