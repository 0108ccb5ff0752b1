package app.about3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState

/**
 * SettingItemRow 内部 Composable 组合
 */
public object SettingItemComposables {
    /** 手势密码 label */
    public val gesturePasswordLambda: @Composable RowScope.() -> Unit = {
        Text(
            "手势密码",
            style = TextStyle(color = ThemeState.colorScheme.secondaryText, fontSize = 12.sp),
        )
        ArrowRightIcon()
    }
    
    /** 仅显示右箭头 */
    public val placeholderLambda: @Composable RowScope.() -> Unit = {
        ArrowRightIcon()
    }
    
    /** 仅显示右箭头 */
    public val secondPlaceholderLambda: @Composable RowScope.() -> Unit = {
        ArrowRightIcon()
    }
}
