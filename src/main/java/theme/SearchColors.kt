package theme

import m1.Brush
import m1.SubmitOrdersContinuation

/**
 * 搜索模块颜色
 */
class SearchColors(
    val titleColor: ULong,
    val tabSelectBg: Brush,
    val tabUnSelectBg: Brush,
    val searchTextColor: ULong,
    val searchHintColor: ULong,
    val searchIconColor: ULong,
    val searchCornerRadius: Float,
    val searchBorderColor: ULong,
    val searchIconBrush: SubmitOrdersContinuation?,
    val searchClearBrush: SubmitOrdersContinuation?,
    val searchClearColor: ULong,
    val searchBgColor: ULong,
    val searchBorderWidthColor: ULong,
    val searchItemBgBrush: SubmitOrdersContinuation,
    val searchItemTextColor: ULong,
    val searchItemSubColor: ULong
)
