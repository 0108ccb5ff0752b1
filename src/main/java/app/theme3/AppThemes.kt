/*
 * Builds two GameTheme instances and stores them in the light and dark properties inherited from
 * ColorSchemePair. The init block first creates local values with s1_2.c and b0_2.a_2, then passes
 * them by position into two anonymous GameTheme subclasses. Each subclass finishes in its own init
 * by building HomeListColors, GameTypography and GameShapes from those same locals, so a value
 * shared between the GameTheme arguments and these objects stays the same in both places. The two
 * themes differ only in the s1_2.c values and the locals and brushes built from them. The s1_2.b
 * values, the ThemeAccents, the numeric typography arguments and the shape arguments are identical
 * in both.
 */
package app.theme3

import androidx.compose.foundation.lazy.layout.r1_2
import m1.b0_2
import m1.h0_2
import m1.s1_2
import app.font.c0_2
import theme.GameShapes
import theme.GameTypography
import theme.HomeListColors
import theme.ThemeAccents
import util.support.n_2

class AppThemes : ColorSchemePair() {

    /**
     * Every local here is captured by the anonymous objects below. Only argument position binds a
     * value to its role, so inserting or reordering one argument shifts every later one without a
     * compile error when the types match.
     */
    init {
        // lightBlue and lightAccentBlue are built from the same argument but kept as separate
        // values, so changing one leaves the other as it is.
        val lightBlue = s1_2.c(4281121791L)
        val lightSlate = s1_2.c(4283391851L)
        val lightSteel = s1_2.c(4284973717L)
        val lightSilver = s1_2.c(4289576133L)
        val lightIce = s1_2.c(4294048254L)
        val lightMist = s1_2.c(4292864237L)
        val lightWhite = s1_2.c(4294967295L)
        val lightCyan = s1_2.c(4283159295L)
        val lightAccentBlue = s1_2.c(4281121791L)
        val lightGray = s1_2.c(4291086540L)
        // This one brush instance goes to GameTheme and twice to HomeListColors, so all three
        // slots share a single object.
        val lightCreamBrush = b0_2.a_2.c(n_2.p(h0_2.i, s1_2.c(4294966511L), s1_2.c(4294967035L)))

        val lightTheme = object : GameTheme(
            s1_2.b(436207615),
            lightBlue,
            lightSlate,
            lightSteel,
            lightSilver,
            s1_2.c(4294440951L),
            s1_2.c(4294967295L),
            s1_2.c(4294769916L),
            lightIce,
            lightMist,
            lightWhite,
            s1_2.c(4278769718L),
            s1_2.c(4294944768L),
            s1_2.c(4294065469L),
            s1_2.b(Int.MAX_VALUE),
            lightCyan,
            s1_2.c(4294967295L),
            lightAccentBlue,
            s1_2.c(4294967295L),
            s1_2.c(4294967295L),
            s1_2.c(4278224839L),
            s1_2.c(4294967295L),
            lightGray,
            s1_2.c(4294967295L),
            s1_2.c(4282091263L),
            b0_2.a_2.a(n_2.p(s1_2.c(4281121791L), s1_2.c(4280736510L))),
            b0_2.a_2.c(n_2.p(s1_2.c(4291752447L), s1_2.c(4294048254L))),
            b0_2.a_2.c(n_2.p(h0_2.i, s1_2.c(4290702847L))),
            b0_2.a_2.c(n_2.p(s1_2.c(4283622143L), s1_2.c(4283420159L), s1_2.c(4283615231L))),
            b0_2.a_2.c(n_2.p(s1_2.c(4293130239L), s1_2.c(4294967295L))),
            b0_2.a_2.c(n_2.p(h0_2.i, s1_2.c(4293914607L), h0_2.i)),
            b0_2.a_2.a(n_2.p(h0_2.i, s1_2.c(4280929535L))),
            b0_2.a_2.a(n_2.p(s1_2.c(4283888877L), h0_2.i)),
            lightCreamBrush,
            ThemeAccents(
                s1_2.c(4294967295L),
                s1_2.c(4294967295L),
                b0_2.a_2.a(n_2.p(s1_2.c(4294966258L), s1_2.c(4294966258L))),
                b0_2.a_2.a(n_2.p(s1_2.c(4281121791L), s1_2.c(4280736510L)))
            )
        ) {
            // These are declared without initializers, so Kotlin requires each to be definitely
            // assigned in the init block below.
            override val colors: HomeListColors
            override val typography: GameTypography
            override val shapes: GameShapes

            init {
                // Several slots reuse lightSteel, lightSlate and lightSilver. The 0.3f, the null
                // and the last brush sit at the same positions in the dark theme.
                colors = HomeListColors(
                    lightBlue, lightSteel, lightCreamBrush, lightGray, lightSteel, lightSteel, lightSlate,
                    lightSlate, lightSilver, lightSilver, lightSlate, lightSlate, 0.3f, lightAccentBlue,
                    lightCreamBrush, lightSilver, lightMist, lightIce, lightWhite, lightSilver, null,
                    b0_2.a_2.c(n_2.p(s1_2.c(4294694293L), s1_2.c(68717687912L), s1_2.c(4294694293L)))
                )
                // Only the locals among the first five arguments differ from the dark typography;
                // the numbers and the r1_2.l and c0_2.c arguments match.
                typography = GameTypography(
                    lightCyan, lightWhite, h0_2.i, lightBlue, lightSteel, 88, 32, r1_2.l(14), c0_2.c,
                    r1_2.l(14), 40, 20, 12.5f
                )
                val shapeTextSize = r1_2.l(14)
                r1_2.l(24)
                // The arguments are identical to the dark GameShapes, so both themes get equal
                // shape values.
                shapes = GameShapes(
                    30f, 10f, 30f, 6, shapeTextSize, 10f, 0, 7, 2, 16f, 16f, 42, 30f, 22.5f, r1_2.l(16)
                )
            }
        }

        // darkWhite and darkWhiteAlt share one argument, as do darkGray and darkGrayAlt, yet each
        // fills different slots below.
        val darkBlue = s1_2.c(4282565375L)
        val darkWhite = s1_2.c(4294967295L)
        val darkGray = s1_2.c(4291086540L)
        val darkSlate = s1_2.c(4286086016L)
        val darkCharcoal = s1_2.c(4279703578L)
        val darkNearBlack = s1_2.c(4279440147L)
        val darkWhiteAlt = s1_2.c(4294967295L)
        val darkCyan = s1_2.c(4281388031L)
        val darkAccentBlue = s1_2.c(4281121791L)
        val darkGrayAlt = s1_2.c(4291086540L)
        // This is the same expression as lightCreamBrush, but it is built again rather than shared
        // between the themes.
        val darkCreamBrush = b0_2.a_2.c(n_2.p(h0_2.i, s1_2.c(4294966511L), s1_2.c(4294967035L)))

        // The arguments mirror the light theme one for one. The s1_2.b values, the three s1_2.c
        // arguments after darkWhiteAlt and the ThemeAccents are the same in both themes.
        val darkTheme = object : GameTheme(
            s1_2.b(436207615),
            darkBlue,
            darkWhite,
            darkGray,
            darkSlate,
            s1_2.c(4281743678L),
            s1_2.c(4280690990L),
            s1_2.c(4280098336L),
            darkCharcoal,
            darkNearBlack,
            darkWhiteAlt,
            s1_2.c(4278769718L),
            s1_2.c(4294944768L),
            s1_2.c(4294065469L),
            s1_2.b(Int.MAX_VALUE),
            darkCyan,
            s1_2.c(4294967295L),
            darkAccentBlue,
            s1_2.c(4294967295L),
            s1_2.c(4294967295L),
            s1_2.c(4278224839L),
            s1_2.c(4291086540L),
            darkGrayAlt,
            s1_2.c(4280295716L),
            s1_2.c(4282091263L),
            b0_2.a_2.a(n_2.p(s1_2.c(4281121791L), s1_2.c(4280736510L))),
            b0_2.a_2.c(n_2.p(s1_2.c(4280295716L), s1_2.c(4279703578L))),
            b0_2.a_2.c(n_2.p(h0_2.i, s1_2.c(4278216849L))),
            b0_2.a_2.c(n_2.p(s1_2.c(4283622143L), s1_2.c(4283420159L), s1_2.c(4283615231L))),
            b0_2.a_2.c(n_2.p(s1_2.c(4279571735L), s1_2.c(4279440149L))),
            b0_2.a_2.c(n_2.p(h0_2.i, s1_2.c(4282138954L), h0_2.i)),
            b0_2.a_2.a(n_2.p(h0_2.i, s1_2.c(4280929535L))),
            b0_2.a_2.a(n_2.p(s1_2.c(4285756795L), h0_2.i)),
            darkCreamBrush,
            ThemeAccents(
                s1_2.c(4294967295L),
                s1_2.c(4294967295L),
                b0_2.a_2.a(n_2.p(s1_2.c(4294966258L), s1_2.c(4294966258L))),
                b0_2.a_2.a(n_2.p(s1_2.c(4281121791L), s1_2.c(4280736510L)))
            )
        ) {
            override val colors: HomeListColors
            override val typography: GameTypography
            override val shapes: GameShapes

            init {
                // The slot pattern matches the light theme's: darkGray stands where lightSteel is,
                // darkWhite where lightSlate is, and darkSlate where lightSilver is.
                colors = HomeListColors(
                    darkBlue, darkGray, darkCreamBrush, darkGrayAlt, darkGray, darkGray, darkWhite, darkWhite,
                    darkSlate, darkSlate, darkWhite, darkWhite, 0.3f, darkAccentBlue, darkCreamBrush, darkSlate,
                    darkNearBlack, darkCharcoal, darkWhiteAlt, darkSlate, null,
                    b0_2.a_2.c(n_2.p(s1_2.c(4294694293L), s1_2.c(68717687912L), s1_2.c(4294694293L)))
                )
                typography = GameTypography(
                    darkCyan, darkWhiteAlt, h0_2.i, darkBlue, darkGray, 88, 32, r1_2.l(14), c0_2.c,
                    r1_2.l(14), 40, 20, 12.5f
                )
                val shapeTextSize = r1_2.l(14)
                r1_2.l(24)
                // As in the light theme, shapeTextSize supplies the fifth argument.
                shapes = GameShapes(
                    30f, 10f, 30f, 6, shapeTextSize, 10f, 0, 7, 2, 16f, 16f, 42, 30f, 22.5f, r1_2.l(16)
                )
            }
        }

        // These are assigned only after both objects are fully built, and they are the only writes
        // to light and dark in this class.
        light = lightTheme
        dark = darkTheme
    }

}
