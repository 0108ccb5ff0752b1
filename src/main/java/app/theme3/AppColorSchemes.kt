/*
 * Builds the app's light and dark GameTheme instances by filling the two lateinit slots inherited
 * from ColorSchemePair. The init block sets each slot from its own run block. That block first
 * names, as locals, the colours reused in several style groups, then returns an anonymous
 * GameTheme subclass. The subclass takes most colours and brushes positionally and overrides
 * pageStyle, tagStyle and tooltipStyle from the same locals. Both blocks have the same shape and
 * only their values differ, so keeping the themes in step means editing both.
 */
package app.theme3

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import theme.HomeListColors
import theme.PopHotGameColors
import theme.TooltipColors
import theme.VerifyBorderColors
import theme.VerifyCodeColors

/**
 * Uses ColorSchemePair's no-argument constructor, so light and dark begin as unassigned lateinit
 * properties; this init block assigns both before the constructor returns.
 */
class AppColorSchemes : ColorSchemePair() {
    /**
     * Light is assigned before dark, but neither block reads the other, so the order does not
     * matter; both must be assigned, or a later read of the missing one throws
     * UninitializedPropertyAccessException.
     */
    init {
        // run gives the locals below their own scope and yields its last expression, the anonymous
        // GameTheme object, which becomes light. The overrides inside that object capture these
        // locals, so pageStyle and tagStyle here read the light values, not the dark locals of the
        // same names.
        light = run {
            // Every local here goes to the GameTheme constructor and is also reused in the
            // overrides below, which is why it is named instead of written inline; each literal is
            // 0xAARRGGBB, so the first byte is alpha and FF is fully opaque.
            val primary = Color(0xFF006837)
            val textPrimary = Color(0xFF1E2329)
            val textSecondary = Color(0xFF707A8A)
            val textTertiary = Color(0xFF97A2B2)
            val surface = Color(0xFFFAFAFA)
            val primaryContainer = Color(0xFFE4F3EC)
            val primaryDark = Color(0xFF004D29)
            val error = Color(0xFFF23D3D)
            val success = Color(0xFF43CC8C)
            val onPrimary = Color(0xFFFFFFFF)
            val highlight = Color(0xFF37E493)
            // Alpha 0x0C is 12 of 255, about 5% opacity, so the divider is only a faint tint over
            // what lies beneath it.
            val divider = Color(0x0C4B4B4B)
            // primaryBrush goes to the constructor and again to tagStyle; the dark block builds
            // the identical list.
            val primaryBrush = Brush.a(
                listOf(Color(0xFF28B071), Color(0xFF5CDBA0))
            )
            // cardBrush is passed once to the constructor and twice to pageStyle, so changing it
            // here changes all three places together.
            val cardBrush = Brush.c(
                listOf(Color(0xFFFFFEFB), Color(0xFFFFFFFF))
            )
            // All of GameTheme's arguments are positional, so a value's role comes only from its
            // place in this list. Inserting, removing or reordering an entry moves later values
            // into other roles, and where neighbouring parameters share a type the compiler
            // reports nothing.
            object : GameTheme(
                Color(0x19FFFFFF),
                primary,
                textPrimary,
                textSecondary,
                textTertiary,
                Color(0xFFF7F7F7),
                Color(0xFFFFFFFF),
                Color(0xFFFFFFFF),
                surface,
                primaryContainer,
                primaryDark,
                Color(0xFF08D836),
                Color(0xFFFFA800),
                error,
                Color(0x7FFFFFFF),
                success,
                onPrimary,
                highlight,
                Color(0xFF48FFAA),
                Color(0xFF006938),
                Color(0xFF009952),
                Color(0x0FF07A8A),
                divider,
                Color(0xFFFFFFFF),
                Color(0xFF3B86FF),
                primaryBrush,
                Brush.c(
                    listOf(Color(0xFFF2FFF9), Color(0xFFD8FFED))
                ),
                Brush.c(
                    listOf(Color(0x4DCEFFE8), Color(0xFFCEFFE8))
                ),
                Brush.c(
                    listOf(
                        Color(0xFF48D995),
                        Color(0xFF7FF4BD),
                        Color(0xFF46BD85)
                    )
                ),
                Brush.c(
                    listOf(Color(0xFFF2FFF9), Color(0xFFFFFFFF))
                ),
                Brush.c(
                    listOf(
                        Color(0x00FFFFFF),
                        Color(0xFFEFEFEF),
                        Color(0x00FFFFFF)
                    )
                ),
                Brush.a(
                    listOf(Color(0x00FFFFFF), Color(0xFF00FF88))
                ),
                Brush.a(
                    listOf(Color(0xFF50FFAD), Color(0x0050FFAD))
                ),
                cardBrush,
                PopHotGameColors(
                    noticeTextColor = Color(0xFFFFFFFF),
                    noticeTagTextColor = Color(0xFFFFFFFF),
                    noticeLinearGradientBegin = Brush.a(
                        listOf(Color(0xFF98F4C9), Color(0xFF3EA374))
                    ),
                    noticeLinearGradientEnd = Brush.a(
                        listOf(Color(0xFF5CDBA0), Color(0xFF28B071))
                    )
                )
            ) {
                // pageStyle is built from the run-block locals, not from the constructor list
                // above, so changing a literal in that list does not reach it unless the matching
                // local changes; its last argument lists textPrimary twice.
                override val pageStyle = HomeListColors(
                    primary,
                    textSecondary,
                    cardBrush,
                    divider,
                    textSecondary,
                    textSecondary,
                    textPrimary,
                    textPrimary,
                    textTertiary,
                    textTertiary,
                    textPrimary,
                    textPrimary,
                    0.3f,
                    highlight,
                    cardBrush,
                    textTertiary,
                    primaryContainer,
                    surface,
                    primaryDark,
                    textTertiary,
                    null,
                    Brush.a(
                        listOf(textPrimary, textPrimary)
                    ),
                )
                // tagStyle reuses error, success, primaryDark, primary, primaryBrush and
                // primaryContainer, so its colours follow the block it sits in, while the Ints 120
                // and 26 are the same in both themes. VerifyBorderColors gets success and
                // primaryDark twice each, the second time through Color.b with 0.5f and 0.8f.
                override val tagStyle = VerifyCodeColors(
                    error,
                    success,
                    primaryDark,
                    120,
                    26,
                    primary,
                    error,
                    primaryDark,
                    primaryBrush,
                    primaryContainer,
                    VerifyBorderColors(
                        success,
                        Color.b(0.5f, success),
                        primaryDark,
                        Color.b(0.8f, primaryDark),
                    ),
                    Color.i,
                    Brush.a(
                        listOf(Color.i, Color.i)
                    ),
                    onPrimary,
                )

                // Same as the base tooltip style, with a gradient of the success colour.
                override val tooltipStyle = defaultTooltipStyle.let { base ->
                    TooltipColors(
                        base.backgroundColor,
                        base.contentColor,
                        base.titleColor,
                        base.textColor,
                        base.secondaryTextColor,
                        base.hintColor,
                        base.shape,
                        base.borderColor,
                        base.dividerColor,
                        base.iconColor,
                        base.disabledColor,
                        Brush.c(
                            listOf(success, success)
                        ),
                        base.accentColor,
                        base.linkColor,
                        base.highlightColor
                    )
                }
            }
        }
        // Mirrors the light block argument for argument. primaryDark, error, success, onPrimary,
        // highlight and primaryBrush hold the same values as in light. Primary, the text colours,
        // surface, container, divider and cardBrush change.
        dark = run {
            val primary = Color(0xFF33AF75)
            val textPrimary = Color(0xFFFFFFFF)
            val textSecondary = Color(0xFFC4C8CC)
            val textTertiary = Color(0xFF787B80)
            val surface = Color(0xFF17181A)
            val primaryContainer = Color(0xFF131313)
            val primaryDark = Color(0xFF004D29)
            val error = Color(0xFFF23D3D)
            val success = Color(0xFF43CC8C)
            val onPrimary = Color(0xFFFFFFFF)
            val highlight = Color(0xFF37E493)
            // Alpha 0x0D is 13 of 255, about 5% over black, so the dark divider is about as faint
            // as the light one.
            val divider = Color(0x0D000000)
            val primaryBrush = Brush.a(
                listOf(Color(0xFF28B071), Color(0xFF5CDBA0))
            )
            // The first stop has alpha 0x00 and is fully transparent, unlike the light cardBrush
            // whose stops are both opaque.
            val cardBrush = Brush.c(
                listOf(Color(0x003D434D), Color(0xFF1B1E25))
            )
            // Keep this list aligned with the light call entry by entry, because the same position
            // must hold the same role in both; a swap between two Color parameters compiles
            // without complaint.
            object : GameTheme(
                Color(0x19FFFFFF),
                primary,
                textPrimary,
                textSecondary,
                textTertiary,
                Color(0xFF36393E),
                Color(0xFF26292E),
                Color(0xFF1D1E20),
                surface,
                primaryContainer,
                primaryDark,
                Color(0xFF08D836),
                Color(0xFFFFA800),
                error,
                Color(0x80FFFFFF),
                success,
                onPrimary,
                highlight,
                Color(0xFF48FFAA),
                Color(0xFFFFFFFF),
                Color(0xFF009952),
                Color(0xFFC4C8CC),
                divider,
                Color(0xFFFFFFFF),
                Color(0xFF3B86FF),
                primaryBrush,
                Brush.c(
                    listOf(Color(0xFF17181A), Color(0xFF202124))
                ),
                Brush.c(
                    listOf(Color(0x00D9FFED), Color(0x5545C58A))
                ),
                Brush.c(
                    listOf(
                        Color(0xFF73D8A9),
                        Color(0xFF98F4C9),
                        Color(0xFF59BD8E)
                    )
                ),
                Brush.c(
                    listOf(Color(0xFF151517), Color(0xFF131315))
                ),
                Brush.c(
                    listOf(
                        Color(0x0026292E),
                        Color(0xFF3C414A),
                        Color(0x0026292E)
                    )
                ),
                Brush.a(
                    listOf(Color(0x00FFFFFF), Color(0xFF00FF88))
                ),
                Brush.a(
                    listOf(Color(0xFF73757B), Color(0x0073757B))
                ),
                cardBrush,
                PopHotGameColors(
                    noticeTextColor = Color(0xFF26292E),
                    noticeTagTextColor = Color(0xFFFFFFFF),
                    noticeLinearGradientBegin = Brush.a(
                        listOf(Color(0xFF98F4C9), Color(0xFF3EA374))
                    ),
                    noticeLinearGradientEnd = Brush.a(
                        listOf(Color(0xFF5CDBA0), Color(0xFF28B071))
                    )
                )
            ) {
                // Same code as the light pageStyle, but the names resolve to this block's locals,
                // so it yields the dark colours.
                override val pageStyle = HomeListColors(
                    primary,
                    textSecondary,
                    cardBrush,
                    divider,
                    textSecondary,
                    textSecondary,
                    textPrimary,
                    textPrimary,
                    textTertiary,
                    textTertiary,
                    textPrimary,
                    textPrimary,
                    0.3f,
                    highlight,
                    cardBrush,
                    textTertiary,
                    primaryContainer,
                    surface,
                    primaryDark,
                    textTertiary,
                    null,
                    Brush.a(
                        listOf(textPrimary, textPrimary)
                    ),
                )
                // Same text as the light tagStyle with only the captured locals differing, so an
                // edit to one belongs in the other too.
                override val tagStyle = VerifyCodeColors(
                    error,
                    success,
                    primaryDark,
                    120,
                    26,
                    primary,
                    error,
                    primaryDark,
                    primaryBrush,
                    primaryContainer,
                    VerifyBorderColors(
                        success,
                        Color.b(0.5f, success),
                        primaryDark,
                        Color.b(0.8f, primaryDark),
                    ),
                    Color.i,
                    Brush.a(
                        listOf(Color.i, Color.i)
                    ),
                    onPrimary,
                )

                // Same as the base tooltip style, with a gradient of the success colour.
                override val tooltipStyle = defaultTooltipStyle.let { base ->
                    TooltipColors(
                        base.backgroundColor,
                        base.contentColor,
                        base.titleColor,
                        base.textColor,
                        base.secondaryTextColor,
                        base.hintColor,
                        base.shape,
                        base.borderColor,
                        base.dividerColor,
                        base.iconColor,
                        base.disabledColor,
                        Brush.c(
                            listOf(success, success)
                        ),
                        base.accentColor,
                        base.linkColor,
                        base.highlightColor
                    )
                }
            }
        }
    }
}
