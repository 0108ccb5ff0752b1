package app.home

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.GameTheme

/** The lobby header's sizes (notice row, banner, quick entries, category tab bar). */
object HomeDimens {
    val noticeHeight: Dp = 16.dp
    val toggleIconSize: Dp = 12.dp
    val toggleLabelStart: Dp = 2.dp
    val bannerHorizontalPadding: Dp = 10.dp
    val bannerTopPadding: Dp = 6.dp
    val bannerBottomPadding: Dp = 4.dp
    val bottomBarVerticalPadding: Dp = 6.dp
    val bottomBarHeight: Dp = 40.dp
    val entryIconSize: Dp = 28.dp
    val entryLabelStart: Dp = 4.dp
    val entryLabelSize: TextUnit = 12.sp
    val tabBarHeight: Dp = 44.dp
}

/** The lobby's sizes, read through the theme like its colours. */
val GameTheme.dimens: HomeDimens get() = HomeDimens

/** The ad toggle's pill behind 关闭广告 / 开启广告. */
val GameTheme.toggleBackground: Color get() = cardBackground

/** The category tab bar's background. */
val GameTheme.tabBarBrush: Brush get() = tabSelectedBrush
