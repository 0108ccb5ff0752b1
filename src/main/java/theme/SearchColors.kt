package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush

/**
 * 搜索模块颜色
 */
class SearchColors(
    val titleColor: Color,
    val tabSelectBg: Brush,
    val tabUnSelectBg: Brush,
    val searchTextColor: Color,
    val searchHintColor: Color,
    val searchIconColor: Color,
    val searchCornerRadius: Float,
    val searchBorderColor: Color,
    val searchIconBrush: Brush?,
    val searchClearBrush: Brush?,
    val searchClearColor: Color,
    val searchBgColor: Color,
    val searchBorderWidthColor: Color,
    val searchItemBgBrush: Brush,
    val searchItemTextColor: Color,
    val searchItemSubColor: Color
)
