/*
 * Supplies a fixed pair of palettes for ColorSchemePair. lightScheme and darkScheme are each an
 * anonymous GameTheme built from the same positional layout: twenty-five single values, then nine
 * composite values, then one PopHotGameColors. Each single value comes from s1_2.c with a Long hex
 * literal, except the first and fifteenth, which go through s1_2.b with an Int. Both are val
 * properties, so each is built once when an instance is constructed and is never reassigned.
 */
package app.theme3

import m1.b0_2
import m1.h0_2
import m1.s1_2
import theme.PopHotGameColors
import util.support.n_2

/**
 * Adds no members of its own; only the two overridden properties differ from ColorSchemePair.
 * Literals shared by both schemes are written out twice, so editing a value in one scheme leaves
 * the other untouched.
 */
class DefaultColorTheme: ColorSchemePair() {
    /**
     * GameTheme arguments are positional, so each entry's meaning is fixed by its place in the
     * list. Inserting or dropping one shifts every later value into the wrong slot, and darkScheme
     * must keep the same order. Each composite entry is made by b0_2.a_2.a or b0_2.a_2.c from an
     * array of two or three h0_2 wrappers, some holding h0_2.i instead of a literal. The trailing
     * empty braces create an anonymous subclass that overrides nothing.
     */
    override val lightScheme: GameTheme = object : GameTheme(
        s1_2.b(0x19FFFFFF),
        s1_2.c(0xFFC58E4B),
        s1_2.c(0xFF404040),
        s1_2.c(0xFF555555),
        s1_2.c(0xFF999999),
        s1_2.c(0xFFF7F7F7),
        s1_2.c(0xFFFFFFFF),
        s1_2.c(0xFFFCFCFC),
        s1_2.c(0xFFFFFBF2),
        s1_2.c(0xFFFAF2E3),
        s1_2.c(0xFF8C5B19),
        s1_2.c(0xFF08D836),
        s1_2.c(0xFFFFA800),
        s1_2.c(0xFFF23D3D),
        s1_2.b(0x7FFFFF80),
        s1_2.c(0xFFFDDBA2),
        s1_2.c(0xFFFFFFFF),
        s1_2.c(0xFFE4B468),
        s1_2.c(0xFFFDDBA2),
        s1_2.c(0xFF8C5B19),
        s1_2.c(0xFFE4B468),
        s1_2.c(0xFF555555),
        s1_2.c(0xFFC4C8CC),
        s1_2.c(0xFFFFFFFF),
        s1_2.c(0xFF3B86FF),
        b0_2.a_2.a(n_2.p(arrayOf(
            h0_2(s1_2.c(0xFFFFDABC)),
            h0_2(s1_2.c(0xFFEAC491))
        ))),
        b0_2.a_2.c(n_2.p(arrayOf(
            h0_2(s1_2.c(0xFFFFF3D8)),
            h0_2(s1_2.c(0xFFFFFBF2))
        ))),
        b0_2.a_2.c(n_2.p(arrayOf(
            h0_2(h0_2.i),
            h0_2(s1_2.c(0xFFFDDBA2))
        ))),
        b0_2.a_2.c(n_2.p(arrayOf(
            h0_2(s1_2.c(0xFFFFDDC7)),
            h0_2(s1_2.c(0xFFFFE1D2)),
            h0_2(s1_2.c(0xFFF3D195))
        ))),
        b0_2.a_2.c(n_2.p(arrayOf(
            h0_2(s1_2.c(0xFFFFF9F0)),
            h0_2(s1_2.c(0xFFFFFFFF))
        ))),
        b0_2.a_2.c(n_2.p(arrayOf(
            h0_2(h0_2.i),
            h0_2(s1_2.c(0xFFEFEFEF)),
            h0_2(h0_2.i)
        ))),
        b0_2.a_2.a(n_2.p(arrayOf(
            h0_2(h0_2.i),
            h0_2(s1_2.c(0xFFE4B468))
        ))),
        b0_2.a_2.a(n_2.p(arrayOf(
            h0_2(s1_2.c(0xFFF9D49D)),
            h0_2(h0_2.i)
        ))),
        b0_2.a_2.c(n_2.p(arrayOf(
            h0_2(h0_2.i),
            h0_2(s1_2.c(0xFFFFFCEF)),
            h0_2(s1_2.c(0xFFFFFEFB))
        ))),
        PopHotGameColors(
            textColor = s1_2.c(0xFFFFFFFF),
            buttonColor = s1_2.c(0xFF8C5B19),
            winColors = b0_2.a_2.a(n_2.p(arrayOf(
                h0_2(s1_2.c(0xFFFFFBF2)),
                h0_2(s1_2.c(0xFFFFFBF2))
            ))),
            giftColors = b0_2.a_2.a(n_2.p(arrayOf(
                h0_2(s1_2.c(0xFFFFFBF2)),
                h0_2(s1_2.c(0xFFFFFBF2))
            ))),
        )
    ) {}

    /**
     * Mirrors lightScheme slot for slot. The 1st, 12th to 14th, 17th, 19th, 23rd and 25th single
     * values and the 3rd, 4th and 9th composites are identical in both schemes. The 15th passes
     * Int.MAX_VALUE to s1_2.b instead of a hex literal.
     */
    override val darkScheme: GameTheme = object : GameTheme(
        s1_2.b(0x19FFFFFF),
        s1_2.c(0xFFFDDBA2),
        s1_2.c(0xFFFFFFFF),
        s1_2.c(0xFFC4C8CC),
        s1_2.c(0xFF787B80),
        s1_2.c(0xFF32363E),
        s1_2.c(0xFF26292E),
        s1_2.c(0xFF1D1E20),
        s1_2.c(0xFF17181A),
        s1_2.c(0xFF131313),
        s1_2.c(0xFF4F3108),
        s1_2.c(0xFF08D836),
        s1_2.c(0xFFFFA800),
        s1_2.c(0xFFF23D3D),
        s1_2.b(Int.MAX_VALUE),
        s1_2.c(0xFFFDDDA7),
        s1_2.c(0xFFFFFFFF),
        s1_2.c(0xFFFDDBA2),
        s1_2.c(0xFFFDDBA2),
        s1_2.c(0xFFFFFFFF),
        s1_2.c(0xFFEBBD75),
        s1_2.c(0xFFC4C8CC),
        s1_2.c(0xFFC4C8CC),
        s1_2.c(0xFF202124),
        s1_2.c(0xFF3B86FF),
        b0_2.a_2.a(n_2.p(arrayOf(
            h0_2(s1_2.c(0xFFE0BB85)),
            h0_2(s1_2.c(0xFFFFDABC))
        ))),
        b0_2.a_2.c(n_2.p(arrayOf(
            h0_2(s1_2.c(0xFF202124)),
            h0_2(s1_2.c(0xFF17181A))
        ))),
        b0_2.a_2.c(n_2.p(arrayOf(
            h0_2(h0_2.i),
            h0_2(s1_2.c(0xFFFDDBA2))
        ))),
        b0_2.a_2.c(n_2.p(arrayOf(
            h0_2(s1_2.c(0xFFFFDDC7)),
            h0_2(s1_2.c(0xFFFFE1D2)),
            h0_2(s1_2.c(0xFFF3D195))
        ))),
        b0_2.a_2.c(n_2.p(arrayOf(
            h0_2(s1_2.c(0xFF151517)),
            h0_2(s1_2.c(0xFF131315))
        ))),
        b0_2.a_2.c(n_2.p(arrayOf(
            h0_2(h0_2.i),
            h0_2(s1_2.c(0xFF3C414A)),
            h0_2(h0_2.i)
        ))),
        b0_2.a_2.a(n_2.p(arrayOf(
            h0_2(h0_2.i),
            h0_2(s1_2.c(0xFFFDDBA2))
        ))),
        b0_2.a_2.a(n_2.p(arrayOf(
            h0_2(s1_2.c(0xFF73757B)),
            h0_2(h0_2.i)
        ))),
        b0_2.a_2.c(n_2.p(arrayOf(
            h0_2(h0_2.i),
            h0_2(s1_2.c(0xFFFFFCEF)),
            h0_2(s1_2.c(0xFFFFFEFB))
        ))),
        PopHotGameColors(
            textColor = s1_2.c(0xFF26292E),
            buttonColor = s1_2.c(0xFF4F3108),
            winColors = b0_2.a_2.a(n_2.p(arrayOf(
                h0_2(s1_2.c(0xFF17181A)),
                h0_2(s1_2.c(0xFF17181A))
            ))),
            giftColors = b0_2.a_2.a(n_2.p(arrayOf(
                h0_2(s1_2.c(0xFFFFDABC)),
                h0_2(s1_2.c(0xFFE0BB85))
            )))
        )
    ) {}

}
