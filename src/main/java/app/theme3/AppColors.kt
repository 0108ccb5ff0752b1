/*
 * Defines the light and dark color schemes the theme switches between and pairs them in one
 * object. AppColors hands the results of lightColors() and darkColors() to ColorSchemePair, so
 * both builders run each time an AppColors is constructed, and each run creates fresh Color and
 * Brush values. Each builder declares its palette as locals and passes them into an anonymous
 * GameTheme. The body of that GameTheme builds homeListColors from the same locals, so changing
 * one local affects both the base theme slots and the home list colors.
 */
package app.theme3

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import theme.HomeListColors
import theme.PopHotGameColors

class AppColors : ColorSchemePair(lightColors = lightColors(), darkColors = darkColors())

/**
 * Light palette. Colors use Compose's 0xAARRGGBB packing, so the top byte of each literal is
 * alpha. success, textCheckMain, textHot, textNote, mask, bgStrong, bgColor, iconDefault and
 * iconDisable repeat the exact literals used in darkColors(), so those slots look the same in both
 * modes and must be edited in both functions to stay in step.
 */
private fun lightColors(): GameTheme {
    val success = Color(0x19FFFFFF)
    val textPrimary = Color(0xFF01BBFF)
    val textSecondary = Color(0xFF1E2329)
    val textDisabled = Color(0xFF6C778A)
    val textHint = Color(0xFF99A9BF)
    val textInvert = Color(0xFFF7F7F7)
    val textLink = Color(0xFFFFFFFF)
    val textOnColor = Color(0xFFFFFFFF)
    val textWarm = Color(0xFFEFF8FE)
    val textColdLight = Color(0xFFD8E1E5)
    val textDone = Color(0xFFFFFFFF)
    val textCheckMain = Color(0xFF08D836)
    val textHot = Color(0xFFFFA800)
    val textNote = Color(0xFFF23D3D)
    val mask = Color(0x7FFFFFFF)
    val bgLower = Color(0xFF4BD2FF)
    val bgStrong = Color(0xFFFFFFFF)
    val bgPlain = Color(0xFF01BBFF)
    val bgMedium = Color(0xFFFFFFFF)
    val bgColor = Color(0xFFFFFFFF)
    val bgDefault = Color(0xFF0087C7)
    val lineLight = Color(0x0FF07A8A)
    val lineWeak = Color(0x0D4B4B4B)
    val iconDefault = Color(0xFFFFFFFF)
    val iconDisable = Color(0xFF3B86FF)

    /**
     * verticalGradient with no explicit stops spreads the colors evenly from the top to the bottom
     * of the area it fills. With two colors, the first sits at 0% and the second at 100%; with
     * three, the middle one lands at 50%.
     */
    val gradientBg2 = Brush.verticalGradient(
        listOf(
            Color(0xFF2CBBFF),
            Color(0xFF26DAFE)
        )
    )
    val gradientPromotion = Brush.verticalGradient(
        listOf(
            Color(0xFFF1F9FE),
            Color(0xFFCEF1FF)
        )
    )
    /**
     * brushFadeHorizontal is built with verticalGradient, so it fades from transparent at the top
     * to its solid color at the bottom.
     */
    val brushFadeHorizontal = Brush.verticalGradient(
        listOf(
            Color.Transparent,
            Color(0xFFBEEDFF)
        )
    )
    val gradientSearch = Brush.verticalGradient(
        listOf(
            Color(0xFF52E2FF),
            Color(0xFF4FCDFF),
            Color(0xFF52C7FF)
        )
    )
    val gradientSearchSubmit = Brush.verticalGradient(
        listOf(
            Color(0xFFF1F9FF),
            Color(0xFFFFFFFF)
        )
    )
    /**
     * Transparent at both ends, so this brush is opaque only around the vertical midpoint and
     * fades out toward the top and bottom.
     */
    val brushFadePill = Brush.verticalGradient(
        listOf(
            Color.Transparent,
            Color(0xFFEFEFEF),
            Color.Transparent
        )
    )
    /**
     * horizontalGradient runs left to right, so this brush starts transparent at the left edge and
     * reaches its solid color at the right edge.
     */
    val brushFadeHorizontalPurple = Brush.horizontalGradient(
        listOf(
            Color.Transparent,
            Color(0xFF29CCFF)
        )
    )
    val brushFadeHorizontalTeal = Brush.horizontalGradient(
        listOf(
            Color(0xFF7EC1FF),
            Color(0xFF56F4ED)
        )
    )
    val gradientPanelAccent = Brush.verticalGradient(
        listOf(
            Color.Transparent,
            Color(0xFFF8FEFF),
            Color(0xFFF9FDFF)
        )
    )

    /**
     * GameTheme receives its palette positionally, and homeHeaderNav is the only named argument,
     * so this order must match its constructor exactly. Most values are Color or Brush, so a
     * swapped pair still compiles and only shows up as wrong colors. The same holds for the
     * HomeListColors call in the body, which reuses these locals: gradientPanelAccent is passed
     * twice, and textDisabled, textSecondary and textHint several times each.
     */
    return object : GameTheme(
        success,
        textPrimary,
        textSecondary,
        textDisabled,
        textHint,
        textInvert,
        textLink,
        textOnColor,
        textWarm,
        textColdLight,
        textDone,
        textCheckMain,
        textHot,
        textNote,
        mask,
        bgLower,
        bgStrong,
        bgPlain,
        bgMedium,
        bgColor,
        bgDefault,
        lineLight,
        lineWeak,
        iconDefault,
        iconDisable,
        gradientBg2,
        gradientPromotion,
        brushFadeHorizontal,
        gradientSearch,
        gradientSearchSubmit,
        brushFadePill,
        brushFadeHorizontalPurple,
        brushFadeHorizontalTeal,
        gradientPanelAccent,
        homeHeaderNav = PopHotGameColors(
            homeHeaderMainText = Color(0xFFFFFFFF),
            homeHeaderHotText = Color(0xFFFFFFFF),
            homeHeaderSelectedIndicator = Brush.horizontalGradient(
                listOf(
                    Color(0xFF2CBBFF),
                    Color(0xFF26DAFE)
                )
            ),
            homeHeaderUnderline = Brush.verticalGradient(
                listOf(
                    Color(0xFF2CBBFF),
                    Color(0xFF26DAFE)
                )
            )
        ),
    ) {
        // Built once together with the scheme
        override val homeListColors: HomeListColors = HomeListColors(
            textPrimary,
            textDisabled,
            gradientPanelAccent,
            lineWeak,
            textDisabled,
            textDisabled,
            textSecondary,
            textSecondary,
            textHint,
            textHint,
            textSecondary,
            textSecondary,
            0.3f,
            bgPlain,
            gradientPanelAccent,
            textHint,
            textColdLight,
            textWarm,
            textLink,
            textHint,
            null,
            brush1Style
        )
    }
}

/**
 * Dark palette with the same structure and argument order as lightColors(); only the values
 * differ. A slot added to GameTheme or HomeListColors needs a matching line in both builders.
 */
private fun darkColors(): GameTheme {
    val success = Color(0x19FFFFFF)
    val textPrimary = Color(0xFFFFC200)
    val textSecondary = Color(0xFFFFFFFF)
    val textDisabled = Color(0xFFC4C8CC)
    val textHint = Color(0xFF787B80)
    val textInvert = Color(0xFF32363E)
    val textLink = Color(0xFF26292E)
    val textOnColor = Color(0xFF1D1E20)
    val textWarm = Color(0xFF17181A)
    val textColdLight = Color(0xFF131313)
    val textDone = Color(0xFF583700)
    val textCheckMain = Color(0xFF08D836)
    val textHot = Color(0xFFFFA800)
    val textNote = Color(0xFFF23D3D)
    val mask = Color(0x7FFFFFFF)
    val bgLower = Color(0xFFFFC61C)
    val bgStrong = Color(0xFFFFFFFF)
    val bgPlain = Color(0xFFFFC412)
    val bgMedium = Color(0xFFFFD148)
    val bgColor = Color(0xFFFFFFFF)
    val bgDefault = Color(0xFFF5B800)
    // lineLight and lineWeak share one value here, whereas the light scheme gives them different
    // values.
    val lineLight = Color(0xFFC4C8CC)
    val lineWeak = Color(0xFFC4C8CC)
    val iconDefault = Color(0xFFFFFFFF)
    val iconDisable = Color(0xFF3B86FF)

    val gradientBg2 = Brush.verticalGradient(
        listOf(
            Color(0xFFEFBD0A),
            Color(0xFFFFDF6C)
        )
    )
    val gradientPromotion = Brush.verticalGradient(
        listOf(
            Color(0xFF202124),
            Color(0xFF17181A)
        )
    )
    val brushFadeHorizontal = Brush.verticalGradient(
        listOf(
            Color.Transparent,
            Color(0xFFFFC200)
        )
    )
    val gradientSearch = Brush.verticalGradient(
        listOf(
            Color(0xFFFFE06F),
            Color(0xFFFFE484),
            Color(0xFFFFDB5B)
        )
    )
    val gradientSearchSubmit = Brush.verticalGradient(
        listOf(
            Color(0xFF151517),
            Color(0xFF131315)
        )
    )
    val brushFadePill = Brush.verticalGradient(
        listOf(
            Color.Transparent,
            Color(0xFF3C414A),
            Color.Transparent
        )
    )
    val brushFadeHorizontalPurple = Brush.horizontalGradient(
        listOf(
            Color.Transparent,
            Color(0xFFFFD400)
        )
    )
    // The light version is a two-stop fade. This one is transparent at both ends, with the solid
    // color at the horizontal midpoint.
    val brushFadeHorizontalTeal = Brush.horizontalGradient(
        listOf(
            Color.Transparent,
            Color(0xFF73757B),
            Color.Transparent
        )
    )
    val gradientPanelAccent = Brush.verticalGradient(
        listOf(
            Color.Transparent,
            Color(0xFFFFFCEF),
            Color(0xFFFFFEFB)
        )
    )

    // homeHeaderSelectedIndicator uses the same stops as the light scheme. homeHeaderUnderline
    // repeats this scheme's gradientBg2 stops.
    return object : GameTheme(
        success,
        textPrimary,
        textSecondary,
        textDisabled,
        textHint,
        textInvert,
        textLink,
        textOnColor,
        textWarm,
        textColdLight,
        textDone,
        textCheckMain,
        textHot,
        textNote,
        mask,
        bgLower,
        bgStrong,
        bgPlain,
        bgMedium,
        bgColor,
        bgDefault,
        lineLight,
        lineWeak,
        iconDefault,
        iconDisable,
        gradientBg2,
        gradientPromotion,
        brushFadeHorizontal,
        gradientSearch,
        gradientSearchSubmit,
        brushFadePill,
        brushFadeHorizontalPurple,
        brushFadeHorizontalTeal,
        gradientPanelAccent,
        homeHeaderNav = PopHotGameColors(
            homeHeaderMainText = Color(0xFFFFFFFF),
            homeHeaderHotText = Color(0xFF583700),
            homeHeaderSelectedIndicator = Brush.horizontalGradient(
                listOf(
                    Color(0xFF2CBBFF),
                    Color(0xFF26DAFE)
                )
            ),
            homeHeaderUnderline = Brush.verticalGradient(
                listOf(
                    Color(0xFFEFBD0A),
                    Color(0xFFFFDF6C)
                )
            )
        ),
    ) {
        // Built once together with the scheme
        override val homeListColors: HomeListColors = HomeListColors(
            textPrimary,
            textDisabled,
            gradientPanelAccent,
            lineWeak,
            textDisabled,
            textDisabled,
            textSecondary,
            textSecondary,
            textHint,
            textHint,
            textSecondary,
            textSecondary,
            0.3f,
            bgPlain,
            gradientPanelAccent,
            textHint,
            textColdLight,
            textWarm,
            textLink,
            textHint,
            null,
            brush1Style
        )
    }
}
