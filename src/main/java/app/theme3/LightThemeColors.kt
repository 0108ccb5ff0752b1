/*
 * Fills the base pair's light and dark slots with two anonymous GameTheme subclasses, configured
 * only through constructor arguments: plain colors, gradient brushes and a PopHotGameColors group.
 * Unlike DarkThemeColors, the anonymous bodies are empty, so neither palette overrides pageStyle
 * and both get whatever GameTheme itself defines for it. All work happens once, in the init block,
 * when the pair is constructed.
 */
package app.theme3

import m1.b0_2
import m1.h0_2
import m1.s1_2
import theme.PopHotGameColors

/**
 * Builds both palettes of this scheme and assigns them to the base pair.
 */
class LightThemeColors : ColorSchemePair() {
    /**
     * light is assigned before dark, each from a fresh object expression, so every instance of
     * this class holds its own two palette objects. Many arguments are identical across the two
     * calls, including background, badge, warning, caution, maxColor, info, notice, link, hint,
     * hover, focus, selected, chip, backgroundBrush, accentBrush, outlineBrush, badgeBrush and the
     * whole popHot group. Because these values are written out twice instead of being shared, a
     * change meant for both palettes has to be repeated in both calls.
     */
    init {
        // In this palette the value 0xFF2CBBFF appears in three places: as surface, as info and as
        // the first stop of backgroundBrush. popHot.brushB repeats backgroundBrush's factory call
        // and both of its stops, 0xFF2CBBFF and 0xFF26DAFE, but as a separate instance. Changing
        // that value consistently therefore means editing every occurrence. chipBrush has two
        // stops, with h0_2.i last, where DarkThemeColors uses three stops framed by h0_2.i.
        // background and maxColor again go through s1_2.b with Int values, while all other plain
        // colors use s1_2.c with Long literals.
        light =
            object : GameTheme(
                background = s1_2.b(0x19FFFFFF),
                surface = s1_2.c(0xFF2CBBFFL),
                onSurface = s1_2.c(0xFF4F5F6BL),
                accent = s1_2.c(0xFF678295L),
                error = s1_2.c(0xFFADBCC5L),
                disabled = s1_2.c(0xFFF7F7F7L),
                white = s1_2.c(0xFFFFFFFFL),
                surfaceAlt = s1_2.c(0xFFFCFCFCL),
                outline = s1_2.c(0xFFF1F9FEL),
                tint = s1_2.c(0xFFDFE8EDL),
                chip = s1_2.c(0xFFFFFFFFL),
                badge = s1_2.c(0xFF08D836L),
                warning = s1_2.c(0xFFFFA800L),
                caution = s1_2.c(0xFFF23D3DL),
                maxColor = s1_2.b(Int.MAX_VALUE),
                highlight = s1_2.c(0xFF4BD2FFL),
                success = s1_2.c(0xFFFFFFFFL),
                info = s1_2.c(0xFF2CBBFFL),
                notice = s1_2.c(0xFFFFFFFFL),
                link = s1_2.c(0xFFFFFFFFL),
                hint = s1_2.c(0xFF0087C7L),
                pressed = s1_2.c(0xFFFFFFFFL),
                hover = s1_2.c(0xFFC4C8CCL),
                focus = s1_2.c(0xFF202124L),
                selected = s1_2.c(0xFF3B86FFL),
                backgroundBrush =
                    b0_2.a_2.a(
                        listOf(
                            s1_2.c(0xFF2CBBFFL),
                            s1_2.c(0xFF26DAFEL),
                        ),
                    ),
                surfaceBrush =
                    b0_2.a_2.c(
                        listOf(
                            s1_2.c(0xFFCEF1FFL),
                            s1_2.c(0xFFF1F9FEL),
                        ),
                    ),
                onSurfaceBrush =
                    b0_2.a_2.c(
                        listOf(
                            h0_2.i,
                            s1_2.c(0xFFBEEDFFL),
                        ),
                    ),
                accentBrush =
                    b0_2.a_2.c(
                        listOf(
                            s1_2.c(0xFF52E2FFL),
                            s1_2.c(0xFF4FCDFFL),
                            s1_2.c(0xFF52C7FFL),
                        ),
                    ),
                errorBrush =
                    b0_2.a_2.c(
                        listOf(
                            s1_2.c(0xFFE3F7FFL),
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
                            s1_2.c(0xFF29CCFFL),
                        ),
                    ),
                chipBrush =
                    b0_2.a_2.a(
                        listOf(
                            s1_2.c(0xFF56F4EDL),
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
                        subColor = s1_2.c(0xFFFFFFFFL),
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
                                    s1_2.c(0xFF2CBBFFL),
                                    s1_2.c(0xFF26DAFEL),
                                ),
                            ),
                    ),
            ) {}

        // Several entries here match the dark palette of DarkThemeColors literal for literal.
        // These include accent, error, white, surfaceAlt, outline, tint, surfaceBrush (0xFF202124
        // then 0xFF17181A), errorBrush and tintBrush. Because they are written out separately, the
        // two schemes do not stay in step automatically. For example, disabled is 0xFF36393E here
        // against 0xFF32363E there, and onSurfaceBrush ends in 0xFF006891 instead of 0xFFFFC200.
        // Compared with this scheme's light palette, the changed entries are surface, onSurface,
        // accent, error, disabled, white, surfaceAlt, outline, tint, highlight, pressed,
        // surfaceBrush, onSurfaceBrush, errorBrush, tintBrush and chipBrush.
        dark =
            object : GameTheme(
                background = s1_2.b(0x19FFFFFF),
                surface = s1_2.c(0xFF42C2FFL),
                onSurface = s1_2.c(0xFFFFFFFFL),
                accent = s1_2.c(0xFFC4C8CCL),
                error = s1_2.c(0xFF787B80L),
                disabled = s1_2.c(0xFF36393EL),
                white = s1_2.c(0xFF26292EL),
                surfaceAlt = s1_2.c(0xFF1D1E20L),
                outline = s1_2.c(0xFF17181AL),
                tint = s1_2.c(0xFF131313L),
                chip = s1_2.c(0xFFFFFFFFL),
                badge = s1_2.c(0xFF08D836L),
                warning = s1_2.c(0xFFFFA800L),
                caution = s1_2.c(0xFFF23D3DL),
                maxColor = s1_2.b(Int.MAX_VALUE),
                highlight = s1_2.c(0xFF30CBFFL),
                success = s1_2.c(0xFFFFFFFFL),
                info = s1_2.c(0xFF2CBBFFL),
                notice = s1_2.c(0xFFFFFFFFL),
                link = s1_2.c(0xFFFFFFFFL),
                hint = s1_2.c(0xFF0087C7L),
                pressed = s1_2.c(0xFFC4C8CCL),
                hover = s1_2.c(0xFFC4C8CCL),
                focus = s1_2.c(0xFF202124L),
                selected = s1_2.c(0xFF3B86FFL),
                backgroundBrush =
                    b0_2.a_2.a(
                        listOf(
                            s1_2.c(0xFF2CBBFFL),
                            s1_2.c(0xFF26DAFEL),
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
                            s1_2.c(0xFF006891L),
                        ),
                    ),
                accentBrush =
                    b0_2.a_2.c(
                        listOf(
                            s1_2.c(0xFF52E2FFL),
                            s1_2.c(0xFF4FCDFFL),
                            s1_2.c(0xFF52C7FFL),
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
                            s1_2.c(0xFF29CCFFL),
                        ),
                    ),
                chipBrush =
                    b0_2.a_2.a(
                        listOf(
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
                        subColor = s1_2.c(0xFFFFFFFFL),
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
                                    s1_2.c(0xFF2CBBFFL),
                                    s1_2.c(0xFF26DAFEL),
                                ),
                            ),
                    ),
            ) {}
    }
}
