/*
 * Builds the app's built-in pair of game color themes, one light and one dark, and stores them in
 * a ColorSchemePair. DefaultTheme's initializer calls the two private factory functions below and
 * assigns their results to the inherited light and dark slots. Each factory fills every GameTheme
 * slot by name from three kinds of value: single colors from s1_2 calls, gradient-style values
 * made by passing an array of h0_2 entries through n_2.p into b0_2.a_2.a or b0_2.a_2.c, and a
 * nested PopHotGameColors. The factories share no state, so either can be edited on its own.
 */
package app.theme3

import m1.b0_2
import m1.h0_2
import m1.s1_2
import theme.PopHotGameColors
import util.support.n_2

/**
 * Adds no members of its own; its state is the inherited light and dark values assigned in the
 * initializer.
 */
class DefaultTheme : ColorSchemePair() {
    /**
     * Runs after ColorSchemePair's own initialization, so these assignments set the final light
     * and dark values; each DefaultTheme construction builds two new theme objects.
     */
    init {
        light = defaultLightTheme()
        dark = defaultDarkTheme()
    }
}

/**
 * Each call returns a new anonymous GameTheme subclass instance whose empty body overrides
 * nothing. Every argument is passed by name, so the order of the lines inside the call need not
 * match GameTheme's parameter order. Only background and pc28Trend go through s1_2.b; every other
 * single color goes through s1_2.c with a Long literal. Each gradient lists two or three h0_2
 * entries, and h0_2.i is one of the entries in game28Play, roomPop, pc28Bar, pc28Bar1 and
 * mainMeTip.
 */
private fun defaultLightTheme(): GameTheme {
    // pk10Trend, pc28Bar, pc28Bar1 and both PopHotGameColors titles use b0_2.a_2.a, and the rest
    // use b0_2.a_2.c. The dark factory keeps the same builder for each field, so switching themes
    // changes only entry colors. In both themes mainMeTitleFull repeats the ranking color in both
    // entries, and lotteryBg ends with that same color. Here mainMeTitleSelect lists exactly the
    // pk10Trend colors.
    return object : GameTheme(
        background = s1_2.b(436207615),
        surface = s1_2.c(4291137099),
        onSurface = s1_2.c(4282400832),
        header = s1_2.c(4283782485),
        tab = s1_2.c(4288256409),
        tabSelected = s1_2.c(4294440951),
        accent = s1_2.c(4294967295),
        error = s1_2.c(4294769916),
        ranking = s1_2.c(4294966258),
        playering = s1_2.c(4294636259),
        actListTab = s1_2.c(4287388441),
        actListHeader = s1_2.c(4278769718),
        roomCarouse = s1_2.c(4294944768),
        roomTime = s1_2.c(4294065469),

        pc28Trend = s1_2.b(2147483520),
        pc28TrendBg = s1_2.c(4294826914),
        pc28Color9 = s1_2.c(4294967295),
        pc28Color3 = s1_2.c(4293178472),
        pc28TrendLeft = s1_2.c(4294826914),
        pc28TrendRight = s1_2.c(4287388441),
        pc28Trend1 = s1_2.c(4293178472),
        pc28Play = s1_2.c(4283782485),
        pc28Play1 = s1_2.c(4291086540),
        pc28Play2 = s1_2.c(4294967295),
        pc28Play3 = s1_2.c(4282091263),

        pk10Trend = b0_2.a_2.a(
            n_2.p(
                arrayOf(
                    h0_2(s1_2.c(4294958756)),
                    h0_2(s1_2.c(4293575825))
                )
            )
        ),
        lotteryBg = b0_2.a_2.c(
            n_2.p(
                arrayOf(
                    h0_2(s1_2.c(4294964184)),
                    h0_2(s1_2.c(4294966258))
                )
            )
        ),
        game28Play = b0_2.a_2.c(
            n_2.p(
                arrayOf(
                    h0_2(h0_2.i),
                    h0_2(s1_2.c(4294826914))
                )
            )
        ),
        game28Cell = b0_2.a_2.c(
            n_2.p(
                arrayOf(
                    h0_2(s1_2.c(4294959535)),
                    h0_2(s1_2.c(4294960570)),
                    h0_2(s1_2.c(4294168981))
                )
            )
        ),
        gameCell = b0_2.a_2.c(
            n_2.p(
                arrayOf(
                    h0_2(s1_2.c(4294965744)),
                    h0_2(s1_2.c(4294967295))
                )
            )
        ),
        roomPop = b0_2.a_2.c(
            n_2.p(
                arrayOf(
                    h0_2(h0_2.i),
                    h0_2(s1_2.c(4293914607)),
                    h0_2(h0_2.i),
                )
            )
        ),
        pc28Bar = b0_2.a_2.a(
            n_2.p(
                arrayOf(
                    h0_2(h0_2.i),
                    h0_2(s1_2.c(4293178472)),
                )
            )
        ),
        pc28Bar1 = b0_2.a_2.a(
            n_2.p(
                arrayOf(
                    h0_2(s1_2.c(4294562973)),
                    h0_2(h0_2.i),
                )
            )
        ),
        mainMeTip = b0_2.a_2.c(
            n_2.p(
                arrayOf(
                    h0_2(h0_2.i),
                    h0_2(s1_2.c(4294966511)),
                    h0_2(s1_2.c(4294967035)),
                )
            )
        ),
        popHotGameColors = PopHotGameColors(
            textBrown = s1_2.c(4294967295),
            textRed = s1_2.c(4287388441),
            mainMeTitleFull = b0_2.a_2.a(
                n_2.p(
                    arrayOf(
                        h0_2(s1_2.c(4294966258)),
                        h0_2(s1_2.c(4294966258))
                    )
                )
            ),
            mainMeTitleSelect = b0_2.a_2.a(
                n_2.p(
                    arrayOf(
                        h0_2(s1_2.c(4294958756)),
                        h0_2(s1_2.c(4293575825))
                    )
                )
            )
        )
    ) {}
}

/**
 * Built the same way as the light theme. It reuses the light values for background, actListHeader,
 * roomCarouse, roomTime, pc28Color9, pc28TrendLeft, pc28Play1, pc28Play2, pc28Play3, game28Play,
 * game28Cell and mainMeTip, so changing one of these in only one factory makes the two themes
 * differ there.
 */
private fun defaultDarkTheme(): GameTheme {
    // pc28Trend passes Int.MAX_VALUE to s1_2.b, where the light theme passes a literal. The dark
    // pk10Trend ends with the light pk10Trend's first color, and the dark mainMeTitleSelect lists
    // the dark pk10Trend's two colors in reverse order.
    return object : GameTheme(
        background = s1_2.b(436207615),
        surface = s1_2.c(4294826914),
        onSurface = s1_2.c(4294967295),
        header = s1_2.c(4291086540),
        tab = s1_2.c(4286086016),
        tabSelected = s1_2.c(4281480766),
        accent = s1_2.c(4280690990),
        error = s1_2.c(4280098336),
        ranking = s1_2.c(4279703578),
        playering = s1_2.c(4279440147),
        actListTab = s1_2.c(4283379976),
        actListHeader = s1_2.c(4278769718),
        roomCarouse = s1_2.c(4294944768),
        roomTime = s1_2.c(4294065469),

        pc28Trend = s1_2.b(Int.MAX_VALUE),
        pc28TrendBg = s1_2.c(4294827431),
        pc28Color9 = s1_2.c(4294967295),
        pc28Color3 = s1_2.c(4294826914),
        pc28TrendLeft = s1_2.c(4294826914),
        pc28TrendRight = s1_2.c(4294967295),
        pc28Trend1 = s1_2.c(4293639541),
        pc28Play = s1_2.c(4291086540),
        pc28Play1 = s1_2.c(4291086540),
        pc28Play2 = s1_2.c(4294967295),
        pc28Play3 = s1_2.c(4282091263),

        pk10Trend = b0_2.a_2.a(
            n_2.p(
                arrayOf(
                    h0_2(s1_2.c(4292918149)),
                    h0_2(s1_2.c(4294958756))
                )
            )
        ),
        lotteryBg = b0_2.a_2.c(
            n_2.p(
                arrayOf(
                    h0_2(s1_2.c(4280295716)),
                    h0_2(s1_2.c(4279703578))
                )
            )
        ),
        game28Play = b0_2.a_2.c(
            n_2.p(
                arrayOf(
                    h0_2(h0_2.i),
                    h0_2(s1_2.c(4294826914))
                )
            )
        ),
        game28Cell = b0_2.a_2.c(
            n_2.p(
                arrayOf(
                    h0_2(s1_2.c(4294959535)),
                    h0_2(s1_2.c(4294960570)),
                    h0_2(s1_2.c(4294168981))
                )
            )
        ),
        gameCell = b0_2.a_2.c(
            n_2.p(
                arrayOf(
                    h0_2(s1_2.c(4279571735)),
                    h0_2(s1_2.c(4279440149))
                )
            )
        ),
        roomPop = b0_2.a_2.c(
            n_2.p(
                arrayOf(
                    h0_2(h0_2.i),
                    h0_2(s1_2.c(4282138954)),
                    h0_2(h0_2.i),
                )
            )
        ),
        pc28Bar = b0_2.a_2.a(
            n_2.p(
                arrayOf(
                    h0_2(h0_2.i),
                    h0_2(s1_2.c(4294826914)),
                )
            )
        ),
        pc28Bar1 = b0_2.a_2.a(
            n_2.p(
                arrayOf(
                    h0_2(s1_2.c(4285756795)),
                    h0_2(h0_2.i),
                )
            )
        ),
        mainMeTip = b0_2.a_2.c(
            n_2.p(
                arrayOf(
                    h0_2(h0_2.i),
                    h0_2(s1_2.c(4294966511)),
                    h0_2(s1_2.c(4294967035)),
                )
            )
        ),
        popHotGameColors = PopHotGameColors(
            textBrown = s1_2.c(4280690990),
            textRed = s1_2.c(4283379976),
            mainMeTitleFull = b0_2.a_2.a(
                n_2.p(
                    arrayOf(
                        h0_2(s1_2.c(4279703578)),
                        h0_2(s1_2.c(4279703578))
                    )
                )
            ),
            mainMeTitleSelect = b0_2.a_2.a(
                n_2.p(
                    arrayOf(
                        h0_2(s1_2.c(4294958756)),
                        h0_2(s1_2.c(4292918149))
                    )
                )
            )
        )
    ) {}
}
