/*
 * Builds the two default game themes, a light one and a dark one, and stores them in the light and
 * dark slots inherited from ColorSchemePair. All the work happens once, in the init block. For
 * each theme it first makes gradient brushes from BrushFactory, each linear or radial and built
 * from a list of ColorStop values. It then builds a PopHotGameColors bundle and finally an
 * anonymous GameTheme that takes twenty-five colors, nine brushes and the bundle by position. The
 * light and dark halves share one layout, so a change to one usually needs the matching change in
 * the other.
 */
package app.theme3

import graphics.BrushFactory
import graphics.ColorStop
import graphics.ColorUtils
import theme.PopHotGameColors
import util.support.ArrayUtils

/**
 * Declares no members of its own; callers reach the themes through the inherited light and dark
 * properties once construction finishes.
 */
class DefaultThemes : ColorSchemePair() {
    /**
     * Each theme's brushes and PopHot bundle are declared as locals before its GameTheme because
     * they are constructor arguments, so a theme assignment cannot move above them.
     */
    init {
        // A single transparent value is reused by every stop below that fades to or from nothing,
        // in both themes.
        val transparent = ColorStop.transparent
        // ArrayUtils.toList turns the stop array into the list the factory takes. The dark banner
        // brush and both PopHot bottom backgrounds repeat these same two stops.
        val lightBannerBrush = BrushFactory.factory.linear(
            ArrayUtils.toList(
                arrayOf(
                    ColorStop(ColorUtils.toColor(0xFF2CBBFF)),
                    ColorStop(ColorUtils.toColor(0xFF26DAFE))
                )
            )
        )
        // This radial gradient runs between two colors; the dark theme's counterpart uses colors
        // of its own.
        val lightGradientBrush = BrushFactory.factory.radial(
            ArrayUtils.toList(
                arrayOf(
                    ColorStop(ColorUtils.toColor(0xFFCEF1FF)),
                    ColorStop(ColorUtils.toColor(0xFFF1F9FE))
                )
            )
        )
        // The first stop is transparent, so that end of the radial fill shows whatever lies
        // underneath.
        val lightButtonBrush = BrushFactory.factory.radial(
            ArrayUtils.toList(
                arrayOf(
                    ColorStop(transparent),
                    ColorStop(ColorUtils.toColor(0xFFBEEDFF))
                )
            )
        )
        // Has three stops, more than most brushes here; the dark theme passes a tag brush with
        // identical stops.
        val lightTagBrush= BrushFactory.factory.radial(
            ArrayUtils.toList(
                arrayOf(
                    ColorStop(ColorUtils.toColor(0xFF52E2FF)),
                    ColorStop(ColorUtils.toColor(0xFF4FCDFF)),
                    ColorStop(ColorUtils.toColor(0xFF52C7FF))
                )
            )
        )
        // A two-stop radial fill, passed as the popup brush argument.
        val lightPopupBrush= BrushFactory.factory.radial(
            ArrayUtils.toList(
                arrayOf(
                    ColorStop(ColorUtils.toColor(0xFFE3F7FF)),
                    ColorStop(ColorUtils.toColor(0xFFFFFFFF))
                )
            )
        )
        // Both ends are transparent with one colored stop between them, so the color fades out on
        // both sides of the middle stop.
        val lightShadowBrush= BrushFactory.factory.radial(
            ArrayUtils.toList(
                arrayOf(
                    ColorStop(transparent),
                    ColorStop(ColorUtils.toColor(0xFFEFEFEF)),
                    ColorStop(transparent)
                )
            )
        )
        // A linear fade from transparent into one color; darkMenuBrush uses exactly these stops.
        val lightMenuBrush= BrushFactory.factory.linear(
            ArrayUtils.toList(
                arrayOf(
                    ColorStop(transparent),
                    ColorStop(ColorUtils.toColor(0xFF29CCFF)),
                )
            )
        )
        // Reverses the menu pattern: the color comes first and the gradient ends transparent. The
        // dark avatar brush keeps this order with a different color.
        val lightAvatarBrush= BrushFactory.factory.linear(
            ArrayUtils.toList(
                arrayOf(
                    ColorStop(ColorUtils.toColor(0xFF56F4ED)),
                    ColorStop(transparent),
                )
            )
        )
        // A transparent first stop followed by two colors; the dark switch brush has the same
        // three stops.
        val lightSwitchBrush= BrushFactory.factory.radial(
            ArrayUtils.toList(
                arrayOf(
                    ColorStop(transparent),
                    ColorStop(ColorUtils.toColor(0xFFFFFCEF)),
                    ColorStop(ColorUtils.toColor(0xFFFFFEFB)),
                )
            )
        )
        // Both stops hold the same color, so this linear gradient paints one flat color. It goes
        // into PopHotGameColors rather than into the theme's own brush arguments.
        val lightPopHotBrush= BrushFactory.factory.linear(
            ArrayUtils.toList(
                arrayOf(
                    ColorStop(ColorUtils.toColor(0xFFFFFBF2)),
                    ColorStop(ColorUtils.toColor(0xFFFFFBF2)),
                )
            )
        )
        // Has the same stops as lightBannerBrush but is a separate Brush instance, used as the
        // PopHot bottom background.
        val lightPopHotGameBottomBg = BrushFactory.factory.linear(
            ArrayUtils.toList(
                arrayOf(
                    ColorStop(ColorUtils.toColor(0xFF2CBBFF)),
                    ColorStop(ColorUtils.toColor(0xFF26DAFE))
                )
            )
        )

        // The two colors and the brush are passed by position, while popHotBg is named, so its
        // place in the PopHotGameColors parameter list does not matter here.
        val lightPopHot =
            PopHotGameColors( ColorUtils.toColor(0xffffffff),
                ColorUtils.toColor(0xffffffff),
                lightPopHotBrush,
                popHotBg=lightPopHotGameBottomBg)


        // Every color argument comes from ColorUtils.toColor and is passed by position, so the
        // order must match GameTheme's constructor exactly: twenty-five colors, then the nine
        // brushes in the order below, then the PopHot bundle. Swapping two lines would still
        // compile but would give colors to the wrong slots.
        light = object : GameTheme(
            ColorUtils.toColor(0x19FFFFFF),
            ColorUtils.toColor(0xFF2CBBFF),
            ColorUtils.toColor(0xFF4F5F6B),
            ColorUtils.toColor(0xFF678295),
            ColorUtils.toColor(0xFFADBCC5),
            ColorUtils.toColor(0xFFF7F7F7),
            ColorUtils.toColor(0xFFFFFFFF),
            ColorUtils.toColor(0xFFFCFCFC),
            ColorUtils.toColor(0xFFF1F9FE),
            ColorUtils.toColor(0xFFDFE8ED),
            ColorUtils.toColor(0xFFFFFFFF),
            ColorUtils.toColor(0xFF08D836),
            ColorUtils.toColor(0xFFFFA800),
            ColorUtils.toColor(0xFFF23D3D),
            ColorUtils.toColor(0x7FFFFFFF),
            ColorUtils.toColor(0xFF4BD2FF),
            ColorUtils.toColor(0xFFFFFFFF),
            ColorUtils.toColor(0xFF2CBBFF),
            ColorUtils.toColor(0xFFFFFFFF),
            ColorUtils.toColor(0xFFFFFFFF),
            ColorUtils.toColor(0xFF0087C7),
            ColorUtils.toColor(0xFFFFFFFF),
            ColorUtils.toColor(0xFFC4C8CC),
            ColorUtils.toColor(0xFFFFFFFF),
            ColorUtils.toColor(0xFF3B86FF),
            lightBannerBrush,
            lightGradientBrush,
            lightButtonBrush,
            lightTagBrush,
            lightPopupBrush,
            lightShadowBrush,
            lightMenuBrush,
            lightAvatarBrush,
            lightSwitchBrush,
            lightPopHot
        ) {
        }

        // The dark section mirrors the light section line for line; this banner brush keeps the
        // light theme's stops.
        val darkBannerBrush = BrushFactory.factory.linear(
            ArrayUtils.toList(
                arrayOf(
                    ColorStop(ColorUtils.toColor(0xFF2CBBFF)),
                    ColorStop(ColorUtils.toColor(0xFF26DAFE))
                )
            )
        )

        // Both colors here also appear as plain colors in the dark theme: the second is its ninth
        // color argument and the first is its twenty-fourth.
        val darkGradientBrush  = BrushFactory.factory.radial(
            ArrayUtils.toList(
                arrayOf(
                    ColorStop(ColorUtils.toColor(0xFF202124)),
                    ColorStop(ColorUtils.toColor(0xFF17181A))
                )
            )
        )
        // Follows the same transparent-then-color shape as lightButtonBrush, with a different end
        // color.
        val darkButtonBrush  = BrushFactory.factory.radial(
            ArrayUtils.toList(
                arrayOf(
                    ColorStop(transparent),
                    ColorStop(ColorUtils.toColor(0xFF006891))
                )
            )
        )
        // Its stops are identical to lightTagBrush.
        val darkTagBrush= BrushFactory.factory.radial(
            ArrayUtils.toList(
                arrayOf(
                    ColorStop(ColorUtils.toColor(0xFF52E2FF)),
                    ColorStop(ColorUtils.toColor(0xFF4FCDFF)),
                    ColorStop(ColorUtils.toColor(0xFF52C7FF))
                )
            )
        )
        // A two-stop radial popup fill for the dark theme.
        val darkPopupBrush= BrushFactory.factory.radial(
            ArrayUtils.toList(
                arrayOf(
                    ColorStop(ColorUtils.toColor(0xFF151517)),
                    ColorStop(ColorUtils.toColor(0xFF131315))
                )
            )
        )
        // Follows the same transparent, color, transparent shape as the light shadow brush, so
        // only the middle stop differs.
        val darkShadowBrush= BrushFactory.factory.radial(
            ArrayUtils.toList(
                arrayOf(
                    ColorStop(transparent),
                    ColorStop(ColorUtils.toColor(0xFF3C414A)),
                    ColorStop(transparent)
                )
            )
        )
        // Its stops match the light menu brush.
        val darkMenuBrush= BrushFactory.factory.linear(
            ArrayUtils.toList(
                arrayOf(
                    ColorStop(transparent),
                    ColorStop(ColorUtils.toColor(0xFF29CCFF)),
                )
            )
        )
        // Keeps the avatar order of color first and transparent last.
        val darkAvatarBrush= BrushFactory.factory.linear(
            ArrayUtils.toList(
                arrayOf(
                    ColorStop(ColorUtils.toColor(0xFF73757B)),
                    ColorStop(transparent),
                )
            )
        )
        // Its stops are identical to lightSwitchBrush.
        val darkSwitchBrush= BrushFactory.factory.radial(
            ArrayUtils.toList(
                arrayOf(
                    ColorStop(transparent),
                    ColorStop(ColorUtils.toColor(0xFFFFFCEF)),
                    ColorStop(ColorUtils.toColor(0xFFFFFEFB)),
                )
            )
        )
        // Repeats one color, giving a flat fill; that color is also darkGradientBrush's second
        // stop and the dark theme's ninth color argument.
        val darkPopHotBrush= BrushFactory.factory.linear(
            ArrayUtils.toList(
                arrayOf(
                    ColorStop(ColorUtils.toColor(0xFF17181A)),
                    ColorStop(ColorUtils.toColor(0xFF17181A)),
                )
            )
        )
        // Has the same stops as the banner brushes in both themes.
        val darkPopHotGameBottomBg = BrushFactory.factory.linear(
            ArrayUtils.toList(
                arrayOf(
                    ColorStop(ColorUtils.toColor(0xFF2CBBFF)),
                    ColorStop(ColorUtils.toColor(0xFF26DAFE))
                )
            )
        )
        // Unlike the light bundle, whose first two colors are equal, this bundle's first two
        // colors differ.
        val darkPopHot =
            PopHotGameColors(ColorUtils.toColor(0xFF26292E),
                ColorUtils.toColor(0xFF4F3108),
                darkPopHotBrush,
                popHotBg=darkPopHotGameBottomBg)


        // Uses the same argument order as the light theme. Color positions 1, 11 to 15, 17 to 21,
        // 23 and 25 hold the same values as in light, so only the remaining positions set the dark
        // look.
        dark = object : GameTheme(
            ColorUtils.toColor(0x19FFFFFF),
            ColorUtils.toColor(0xFF42C2FF),
            ColorUtils.toColor(0xFFFFFFFF),
            ColorUtils.toColor(0xFFC4C8CC),
            ColorUtils.toColor(0xFF787B80),
            ColorUtils.toColor(0xFF36393E),
            ColorUtils.toColor(0xFF26292E),
            ColorUtils.toColor(0xFF1D1E20),
            ColorUtils.toColor(0xFF17181A),
            ColorUtils.toColor(0xFF131313),
            ColorUtils.toColor(0xFFFFFFFF),
            ColorUtils.toColor(0xFF08D836),
            ColorUtils.toColor(0xFFFFA800),
            ColorUtils.toColor(0xFFF23D3D),
            ColorUtils.toColor(0x7FFFFFFF),
            ColorUtils.toColor(0xFF30CBFF),
            ColorUtils.toColor(0xFFFFFFFF),
            ColorUtils.toColor(0xFF2CBBFF),
            ColorUtils.toColor(0xFFFFFFFF),
            ColorUtils.toColor(0xFFFFFFFF),
            ColorUtils.toColor(0xFF0087C7),
            ColorUtils.toColor(0xFFC4C8CC),
            ColorUtils.toColor(0xFFC4C8CC),
            ColorUtils.toColor(0xFF202124),
            ColorUtils.toColor(0xFF3B86FF),
            darkBannerBrush,
            darkGradientBrush,
            darkButtonBrush,
            darkTagBrush,
            darkPopupBrush,
            darkShadowBrush,
            darkMenuBrush,
            darkAvatarBrush,
            darkSwitchBrush,
            darkPopHot
        ) {
        }
    }
}
