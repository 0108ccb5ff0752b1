/*
 * Builds a GameTheme from caller-supplied colors and brushes and gives it a separate home list
 * style. The constructor forwards all thirty-five arguments to GameTheme unchanged. The
 * initializer then derives hotHomeListColors from the inherited homeListColors, and getPageStyle
 * returns that derived value.
 */
package app.theme3

import com.mgty.eqzd.R
import m1.b1_2
import theme.HomeListColors
import theme.PopHotGameColors

/**
 * Arguments reach GameTheme by position, not by name, so they must stay in GameTheme's parameter
 * order: fourteen Longs, eleven more Longs, nine b1_2 values, then PopHotGameColors. Swapping two
 * of the same type still compiles but puts colors in the wrong slots.
 */
class DerivedTheme(
    background: Long,
    primary: Long,
    secondary: Long,
    tertiary: Long,
    quaternary: Long,
    quinary: Long,
    senary: Long,
    septenary: Long,
    octonary: Long,
    nonary: Long,
    denary: Long,
    undenary: Long,
    duodenary: Long,
    tredenary: Long,
    background1: Long,
    primary1: Long,
    secondary1: Long,
    tertiary1: Long,
    quaternary1: Long,
    quinary1: Long,
    senary1: Long,
    septenary1: Long,
    octonary1: Long,
    nonary1: Long,
    denary1: Long,
    b1: b1_2,
    b2: b1_2,
    b3: b1_2,
    b4: b1_2,
    b5: b1_2,
    b6: b1_2,
    b7: b1_2,
    b8: b1_2,
    b9: b1_2,
    popHotGameColors: PopHotGameColors
) : GameTheme(
    background,
    primary,
    secondary,
    tertiary,
    quaternary,
    quinary,
    senary,
    septenary,
    octonary,
    nonary,
    denary,
    undenary,
    duodenary,
    tredenary,
    background1,
    primary1,
    secondary1,
    tertiary1,
    quaternary1,
    quinary1,
    senary1,
    septenary1,
    octonary1,
    nonary1,
    denary1,
    b1,
    b2,
    b3,
    b4,
    b5,
    b6,
    b7,
    b8,
    b9,
    popHotGameColors
) {

    /**
     * Exposed to Java as a plain field; assigned once in init and returned by getPageStyle.
     */
    @JvmField
    val hotHomeListColors: HomeListColors

    /**
     * Runs after GameTheme's constructor has finished, so the inherited homeListColors can be read
     * here.
     */
    init {
        // The base theme's page style with the hot-list background replaced by the home hot image.
        val base = homeListColors
        // Every field is carried over by name except homeHotBrush, which gets a mipmap resource
        // id. A new HomeListColors parameter without a default must be added here too, or this
        // call stops compiling.
        hotHomeListColors = HomeListColors(
            homeTitleColor = base.homeTitleColor,
            homeSubTitleColor = base.homeSubTitleColor,
            displayViewBrush = base.displayViewBrush,
            homeDividerColor = base.homeDividerColor,
            homeIconColor = base.homeIconColor,
            homeTagColor = base.homeTagColor,
            homeBadgeColor = base.homeBadgeColor,
            homePriceColor = base.homePriceColor,
            homeCountColor = base.homeCountColor,
            homeBorderColor = base.homeBorderColor,
            homeShadowColor = base.homeShadowColor,
            homeAlphaColor = base.homeAlphaColor,
            homeElevation = base.homeElevation,
            homeSpacing = base.homeSpacing,
            homeListItemBg = base.homeListItemBg,
            homeRowColor = base.homeRowColor,
            homeSelectedColor = base.homeSelectedColor,
            playTypeSelectColor = base.playTypeSelectColor,
            playTypeTextColor = base.playTypeTextColor,
            playTypeBgColor = base.playTypeBgColor,
            homeHotBrush = R.mipmap.icon_home_hot_bg,
            playTypeCountbrush = base.playTypeCountbrush
        )
    }

    /**
     * Callers asking a DerivedTheme for its page style get the hot variant built at construction,
     * not homeListColors itself.
     */
    override fun getPageStyle(): HomeListColors {
        return hotHomeListColors
    }
}
