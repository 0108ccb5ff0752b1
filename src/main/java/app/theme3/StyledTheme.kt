package app.theme3

import com.mgty.eqzd.R
import graphics.Brush
import theme.HomeListColors
import theme.PopHotGameColors
import theme.SubTabColors

/**
 * Fully styled runtime theme with colors + brushes.
 */
class StyledTheme(
    background: Long,
    surface: Long,
    onSurface: Long,
    primary: Long,
    secondary: Long,
    accent: Long,
    error: Long,
    divider: Long,
    outline: Long,
    highlight: Long,
    disabled: Long,
    hint: Long,
    border: Long,
    selected: Long,
    overlay: Long,
    tint: Long,
    ripple: Long,
    shadow: Long,
    glow: Long,
    textMuted: Long,
    chip: Long,
    badge: Long,
    pressed: Long,
    sliderStyle: Long,
    itemStyle: Long,
    bannerBrush: Brush,
    gradientBrush: Brush,
    subSelectBgBrush: Brush,
    tagBrush: Brush,
    popupBrush: Brush,
    shadowBrush: Brush,
    menuBrush: Brush,
    avatarBrush: Brush,
    switchBrush: Brush,
    popHot: PopHotGameColors
) : GameTheme(
    background, surface, onSurface, primary, secondary, accent, error, divider, outline,
    highlight, disabled, hint, border, selected, overlay, tint, ripple, shadow, glow,
    textMuted, chip, badge, pressed, sliderStyle, itemStyle,
    bannerBrush, gradientBrush, subSelectBgBrush, tagBrush, popupBrush, shadowBrush, menuBrush,
    avatarBrush, switchBrush, popHot
) {

    // Inherited sub-tab colors with this theme's selected-background brush.
    override val sliderStyle: SubTabColors = SubTabColors(
        subTabBrush.subTabTextColor,
        subTabBrush.subTabBrush,
        subTabBrush.subTabCornerRadius,
        subTabBrush.tabUnSelectColor,
        subTabBrush.subTabBgColor,
        subTabBrush.subTabBorderColor,
        subSelectBgBrush,
        subTabBrush.subUnSelectBgBrush,
        subTabBrush.subTabSelectedText,
        subTabBrush.subTabHeight,
        subTabBrush.subTabPaddingStart,
        subTabBrush.subTabPaddingEnd,
        subTabBrush.subTabMarginTop,
        subTabBrush.subTabMarginBottom,
        subTabBrush.subTabIconColor,
        subTabBrush.subTabIndicatorColor
    )

    // Inherited home list colors with the hot-game background icon.
    override val pageStyle: HomeListColors = HomeListColors(
        homeListColors.homeTitleColor,
        homeListColors.homeSubTitleColor,
        homeListColors.displayViewBrush,
        homeListColors.homeDividerColor,
        homeListColors.homeIconColor,
        homeListColors.homeTagColor,
        homeListColors.homeBadgeColor,
        homeListColors.homePriceColor,
        homeListColors.homeCountColor,
        homeListColors.homeBorderColor,
        homeListColors.homeShadowColor,
        homeListColors.homeAlphaColor,
        homeListColors.homeElevation,
        homeListColors.homeSpacing,
        homeListColors.homeListItemBg,
        homeListColors.homeRowColor,
        homeListColors.homeSelectedColor,
        homeListColors.playTypeSelectColor,
        homeListColors.playTypeTextColor,
        homeListColors.playTypeBgColor,
        R.mipmap.icon_home_hot_bg,
        homeListColors.playTypeCountBrush
    )
}
