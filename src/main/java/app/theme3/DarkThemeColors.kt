/*
 * Fills the base pair's light and dark slots with two anonymous GameTheme subclasses. Each
 * subclass is built from one long constructor call of plain colors, gradient brushes and a
 * PopHotGameColors group. Each also overrides pageStyle, deriving a HomeListColors from members of
 * that same object, so the page style gets no colors of its own and reuses entries of its palette.
 * All of this runs once in the init block when the pair is constructed, and nothing here reads or
 * changes the palettes afterwards. The two palettes share many arguments and differ in entries
 * such as surface, onSurface, accent, error, disabled, surfaceBrush and errorBrush.
 */
package app.theme3

import m1.b0_2
import m1.h0_2
import m1.s1_2
import theme.HomeListColors
import theme.PopHotGameColors

/**
 * Builds both palettes of this scheme, each with its own page style, and assigns them to the base pair.
 */
class DarkThemeColors : ColorSchemePair() {
    /**
     * The init block runs after the ColorSchemePair constructor and assigns light before dark.
     * Each assignment evaluates an object expression, which creates a new GameTheme subclass
     * instance every time. Constructing a second DarkThemeColors therefore produces two further
     * palette objects rather than sharing the first pair's. Nothing in this class guards against
     * reading light or dark before the block has finished, so any such read would have to happen
     * from code that runs earlier.
     */
    init {
        // Plain colors go through s1_2.c with Long literals, while background and maxColor go
        // through s1_2.b with Int values: 0x19FFFFFF fits in an Int, as does Int.MAX_VALUE. The
        // brushes take lists of two or three stops, some with h0_2.i at one or both ends, and are
        // passed to one of two factories on b0_2.a_2. popHot.brushB repeats the same factory call
        // and the same stops as backgroundBrush, 0xFFEFBD0A then 0xFFFFDF6C, but as a separate
        // instance, so editing one leaves the other unchanged.
        light =
            object : GameTheme(
                background = s1_2.b(0x19FFFFFF),
                surface = s1_2.c(0xFFF0B90BL),
                onSurface = s1_2.c(0xFF1E2329L),
                accent = s1_2.c(0xFF707A8AL),
                error = s1_2.c(0xFF999999L),
                disabled = s1_2.c(0xFFF7F7F7L),
                white = s1_2.c(0xFFFFFFFFL),
                surfaceAlt = s1_2.c(0xFFFFFFFFL),
                outline = s1_2.c(0xFFFAFAFAL),
                tint = s1_2.c(0xFFF3EEE4L),
                chip = s1_2.c(0xFF694300L),
                badge = s1_2.c(0xFF08D836L),
                warning = s1_2.c(0xFFFFA800L),
                caution = s1_2.c(0xFFF23D3DL),
                maxColor = s1_2.b(Int.MAX_VALUE),
                highlight = s1_2.c(0xFFFFC310L),
                success = s1_2.c(0xFFFFFFFFL),
                info = s1_2.c(0xFFFFC412L),
                notice = s1_2.c(0xFFFFD148L),
                link = s1_2.c(0xFF694300L),
                hint = s1_2.c(0xFF997300L),
                pressed = s1_2.c(0xFFFFFFFFL),
                hover = s1_2.c(0xFFC4C8CCL),
                focus = s1_2.c(0xFFFFFFFFL),
                selected = s1_2.c(0xFF3B86FFL),
                backgroundBrush =
                    b0_2.a_2.a(
                        listOf(
                            s1_2.c(0xFFEFBD0AL),
                            s1_2.c(0xFFFFDF6CL),
                        ),
                    ),
                surfaceBrush =
                    b0_2.a_2.c(
                        listOf(
                            s1_2.c(0xFFFFFBF2L),
                            s1_2.c(0xFFFFF3D8L),
                        ),
                    ),
                onSurfaceBrush =
                    b0_2.a_2.c(
                        listOf(
                            h0_2.i,
                            s1_2.c(0xFFFFD44AL),
                        ),
                    ),
                accentBrush =
                    b0_2.a_2.c(
                        listOf(
                            s1_2.c(0xFFFFE06FL),
                            s1_2.c(0xFFFFE484L),
                            s1_2.c(0xFFFFDB5BL),
                        ),
                    ),
                errorBrush =
                    b0_2.a_2.c(
                        listOf(
                            s1_2.c(0xFFFFFCF2L),
                            s1_2.c(0xFFFFFFFFL),
                        ),
                    ),
                tintBrush =
                    b0_2.a_2.c(
                        listOf(
                            h0_2.i,
                            s1_2.c(0xFFEFEFEFL),
                            h0_2.i,
                        ),
                    ),
                outlineBrush =
                    b0_2.a_2.a(
                        listOf(
                            h0_2.i,
                            s1_2.c(0xFFFFD400L),
                        ),
                    ),
                chipBrush =
                    b0_2.a_2.a(
                        listOf(
                            h0_2.i,
                            s1_2.c(0xFFFFE250L),
                            h0_2.i,
                        ),
                    ),
                badgeBrush =
                    b0_2.a_2.c(
                        listOf(
                            h0_2.i,
                            s1_2.c(0xFFFFFCEFL),
                            s1_2.c(0xFFFFFEFBL),
                        ),
                    ),
                popHot =
                    PopHotGameColors(
                        titleColor = s1_2.c(0xFFFFFFFFL),
                        subColor = s1_2.c(0xFF694300L),
                        brushA =
                            b0_2.a_2.a(
                                listOf(
                                    s1_2.c(0xFFFFFBF2L),
                                    s1_2.c(0xFFFFFBF2L),
                                ),
                            ),
                        brushB =
                            b0_2.a_2.a(
                                listOf(
                                    s1_2.c(0xFFEFBD0AL),
                                    s1_2.c(0xFFFFDF6CL),
                                ),
                            ),
                    ),
            ) {
                // Names such as surface, accent and badgeBrush resolve to inherited members of
                // this anonymous object, so the page style is derived from this light palette. For
                // example, background takes the value passed as surface, s1_2.c(0xFFF0B90BL), and
                // title and author both take accent, s1_2.c(0xFF707A8AL). popularScrim is a fixed
                // 0.3f, and popHotOutline is null in both palettes. popHotButtonBg comes from
                // ThemeBrushes.buttonBackground, which both palettes share. Editing one palette
                // argument therefore also changes every page-style field mapped to it; for
                // example, onSurface feeds metaFade, menuIcon, liveBadge and hotBadge.
                override val pageStyle: HomeListColors =
                    HomeListColors(
                        background = surface,
                        highlight = accent,
                        highlightBrush = badgeBrush,
                        secondary = hover,
                        title = accent,
                        author = accent,
                        metaFade = onSurface,
                        menuIcon = onSurface,
                        popularThumb = error,
                        popularTitle = error,
                        liveBadge = onSurface,
                        hotBadge = onSurface,
                        popularScrim = 0.3f,
                        popHotTagLabel = info,
                        popHotTagLabelBrush = badgeBrush,
                        popHotTitle = error,
                        popHotSubtitle = tint,
                        popHotSubtitleBrush = outline,
                        popHotTitleBrush = white,
                        popHotButtonContent = error,
                        popHotOutline = null,
                        popHotButtonBg = ThemeBrushes.buttonBackground,
                    )
            }

        // This palette receives the same arguments as the light one for background, badge,
        // warning, caution, maxColor, success, info, notice, hover, focus, selected,
        // backgroundBrush, accentBrush, outlineBrush, badgeBrush and the whole popHot group. The
        // remaining entries differ. For example, surface is 0xFFFFC200 instead of 0xFFF0B90B, and
        // chipBrush's middle stop is 0xFF73757B instead of 0xFFFFE250. No value is shared by
        // reference between the two calls, so a change meant for both palettes must be made in
        // both places.
        dark =
            object : GameTheme(
                background = s1_2.b(0x19FFFFFF),
                surface = s1_2.c(0xFFFFC200L),
                onSurface = s1_2.c(0xFFFFFFFFL),
                accent = s1_2.c(0xFFC4C8CCL),
                error = s1_2.c(0xFF787B80L),
                disabled = s1_2.c(0xFF32363EL),
                white = s1_2.c(0xFF26292EL),
                surfaceAlt = s1_2.c(0xFF1D1E20L),
                outline = s1_2.c(0xFF17181AL),
                tint = s1_2.c(0xFF131313L),
                chip = s1_2.c(0xFF583700L),
                badge = s1_2.c(0xFF08D836L),
                warning = s1_2.c(0xFFFFA800L),
                caution = s1_2.c(0xFFF23D3DL),
                maxColor = s1_2.b(Int.MAX_VALUE),
                highlight = s1_2.c(0xFFFFC61CL),
                success = s1_2.c(0xFFFFFFFFL),
                info = s1_2.c(0xFFFFC412L),
                notice = s1_2.c(0xFFFFD148L),
                link = s1_2.c(0xFFFFFFFFL),
                hint = s1_2.c(0xFFF5B800L),
                pressed = s1_2.c(0xFFC4C8CCL),
                hover = s1_2.c(0xFFC4C8CCL),
                focus = s1_2.c(0xFFFFFFFFL),
                selected = s1_2.c(0xFF3B86FFL),
                backgroundBrush =
                    b0_2.a_2.a(
                        listOf(
                            s1_2.c(0xFFEFBD0AL),
                            s1_2.c(0xFFFFDF6CL),
                        ),
                    ),
                surfaceBrush =
                    b0_2.a_2.c(
                        listOf(
                            s1_2.c(0xFF202124L),
                            s1_2.c(0xFF17181AL),
                        ),
                    ),
                onSurfaceBrush =
                    b0_2.a_2.c(
                        listOf(
                            h0_2.i,
                            s1_2.c(0xFFFFC200L),
                        ),
                    ),
                accentBrush =
                    b0_2.a_2.c(
                        listOf(
                            s1_2.c(0xFFFFE06FL),
                            s1_2.c(0xFFFFE484L),
                            s1_2.c(0xFFFFDB5BL),
                        ),
                    ),
                errorBrush =
                    b0_2.a_2.c(
                        listOf(
                            s1_2.c(0xFF151517L),
                            s1_2.c(0xFF131315L),
                        ),
                    ),
                tintBrush =
                    b0_2.a_2.c(
                        listOf(
                            h0_2.i,
                            s1_2.c(0xFF3C414AL),
                            h0_2.i,
                        ),
                    ),
                outlineBrush =
                    b0_2.a_2.a(
                        listOf(
                            h0_2.i,
                            s1_2.c(0xFFFFD400L),
                        ),
                    ),
                chipBrush =
                    b0_2.a_2.a(
                        listOf(
                            h0_2.i,
                            s1_2.c(0xFF73757BL),
                            h0_2.i,
                        ),
                    ),
                badgeBrush =
                    b0_2.a_2.c(
                        listOf(
                            h0_2.i,
                            s1_2.c(0xFFFFFCEFL),
                            s1_2.c(0xFFFFFEFBL),
                        ),
                    ),
                popHot =
                    PopHotGameColors(
                        titleColor = s1_2.c(0xFFFFFFFFL),
                        subColor = s1_2.c(0xFF694300L),
                        brushA =
                            b0_2.a_2.a(
                                listOf(
                                    s1_2.c(0xFFFFFBF2L),
                                    s1_2.c(0xFFFFFBF2L),
                                ),
                            ),
                        brushB =
                            b0_2.a_2.a(
                                listOf(
                                    s1_2.c(0xFFEFBD0AL),
                                    s1_2.c(0xFFFFDF6CL),
                                ),
                            ),
                    ),
            ) {
                // This body is textually identical to the light palette's override. Because each
                // anonymous object reads its own members, the results differ: here background
                // becomes this palette's surface, 0xFFFFC200, and title becomes this accent,
                // 0xFFC4C8CC. The override is a val with an initializer, so it is computed once,
                // while this object is being constructed, and is not recomputed on each read.
                // Later reads return that same HomeListColors instance.
                override val pageStyle: HomeListColors =
                    HomeListColors(
                        background = surface,
                        highlight = accent,
                        highlightBrush = badgeBrush,
                        secondary = hover,
                        title = accent,
                        author = accent,
                        metaFade = onSurface,
                        menuIcon = onSurface,
                        popularThumb = error,
                        popularTitle = error,
                        liveBadge = onSurface,
                        hotBadge = onSurface,
                        popularScrim = 0.3f,
                        popHotTagLabel = info,
                        popHotTagLabelBrush = badgeBrush,
                        popHotTitle = error,
                        popHotSubtitle = tint,
                        popHotSubtitleBrush = outline,
                        popHotTitleBrush = white,
                        popHotButtonContent = error,
                        popHotOutline = null,
                        popHotButtonBg = ThemeBrushes.buttonBackground,
                    )
            }
    }
}
