package app.theme3

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.lazy.layout.r1_2
import app.compose.DimenTokens
import com.mgty.eqzd.R
import m1.b0_2
import m1.h0_2
import m1.h_2
import m1.s1_2
import m1.y_2
import m1.z_2
import app.font.c0_2
import theme.AvatarStyle
import theme.BackgroundStyle
import theme.BetCardColors
import theme.ButtonColors
import theme.CardStyle
import theme.DetailTabColors
import theme.FrameStyle
import theme.GradientParams
import theme.GradientStops
import theme.HeaderColors
import theme.HomeListColors
import theme.IconStyle
import theme.IndicatorColors
import theme.InviteColors
import theme.ListStyle
import theme.MenuStyle
import theme.PaddingSpec
import theme.PageStyle
import theme.PairColors
import theme.PopHotGameColors
import theme.PopupStyle
import theme.ScrollStyle
import theme.SearchColors
import theme.SearchGradient
import theme.Spacing
import theme.StatusColors
import theme.SubTabColors
import theme.SubmitButtonColors
import theme.SwitchStyle
import theme.TabColors
import theme.TabStyle
import theme.TintStyle
import theme.TooltipStyle
import theme.TopTitleColors
import theme.VerifyCodeColors
import theme.WalletColors
import util.support.n_2

/**
 * Every style below is built once, while the constructor runs, from the Long colours and b0_2
 * brushes passed in. reserved, brush6 and brush7 are plain constructor parameters, not properties,
 * so nothing outside the constructor can read them.
 */
open class GameTheme(
    val background: Long,
    val surface: Long,
    val onSurface: Long,
    val primary: Long,
    val secondary: Long,
    val accent: Long,
    val error: Long,
    val divider: Long,
    val outline: Long,
    val highlight: Long,
    val disabled: Long,
    val hint: Long,
    val border: Long,
    val selected: Long,
    val overlay: Long,
    val tint: Long,
    val ripple: Long,
    val shadow: Long,
    val glow: Long,
    val textMuted: Long,
    val iconBackground: Long,
    val chip: Long,
    reserved: Long,
    val badge: Long,
    val scrim: Long,
    val hover: Long,
    val focus: Long,
    val pressed: Long,
    val brush1Style: b0_2,
    val brush2Style: b0_2,
    val tabSelectedBrush: b0_2,
    val brush4Style: b0_2,
    val brush5Style: b0_2,
    brush6: b0_2,
    brush7: b0_2,
    val brush8Style: b0_2,
    val brush9Style: b0_2,
    val popHotGameTheme: PopHotGameColors,
) {
    /**
     * Defaults to the divider colour. No initializer here reads it, so overriding it affects only
     * callers that read highlightAlpha.
     */
    open val highlightAlpha: Long = divider

    /**
     * Kotlin runs property initializers in declaration order. This must stay above tryNowStyle,
     * homeListColors, headerColors and betCardColors, because they read it. Moved below them, they
     * would read it before it is assigned.
     */
    val tabBrush = b0_2.a_2.c(n_2.p(arrayOf(h0_2(h0_2.i), h0_2(h0_2.i))))

    /**
     * These initializers read constructor parameters, not the open style properties. A subclass
     * that overrides one style therefore leaves the others unchanged. The base initializer still
     * runs during construction even when a subclass overrides the property.
     */
    open val buttonStyle = TopTitleColors(
        surface,
        surface,
        disabled,
        b0_2.a_2.c(n_2.p(arrayOf(h0_2(tint), h0_2(tint)))),
        disabled,
        brush1Style,
        accent
    )

    open val tabStyle = TabStyle(
        h0_2.i,
        error,
        onSurface,
        primary,
        tint,
        disabled,
        onSurface,
        primary,
        primary,
        primary
    )

    open val listStyle = ListStyle(
        tint,
        disabled,
        h0_2.i,
        surface,
        primary,
        80,
        30f,
        r1_2.l(12),
        c0_2.j,
        r1_2.l(10),
        30f,
        15,
        13
    )

    open val pageStyle = PageStyle(
        h0_2.i,
        primary,
        onSurface,
        primary,
        h0_2.i,
        tint,
        disabled
    )

    open val cardStyle = CardStyle(
        primary,
        onSurface,
        selected,
        surface,
        primary
    )

    /**
     * The four stops use the same pattern the secondary constructor passes as scrim, hover, focus
     * and pressed: tint, tint at 0.5f, disabled, disabled at 0.8f. They are computed from tint and
     * disabled directly, so a scrim, hover, focus or pressed value given to the primary
     * constructor never reaches these stops.
     */
    open val gradient = GradientParams(
        selected,
        tint,
        disabled,
        120f,
        26f,
        surface,
        selected,
        disabled,
        brush1Style,
        highlight,
        GradientStops(tint, h0_2.b(0.5f, tint), disabled, h0_2.b(0.8f, disabled)),
        h0_2.i,
        b0_2.a_2.a(n_2.p(arrayOf(h0_2(h0_2.i), h0_2(h0_2.i)))),
        ripple
    )

    open val buttonColors = ButtonColors(
        b0_2.a_2.b(n_2.p(arrayOf(h0_2(shadow), h0_2(shadow)))),
        secondary,
        ripple
    )

    /**
     * The same brush4Style fills two slots, so both always use the same brush. disabled fills
     * three slots.
     */
    open val dividerStyle = IndicatorColors(
        divider,
        brush4Style,
        b0_2.a_2.a(n_2.p(arrayOf(h0_2(h0_2.i), h0_2(h0_2.i)))),
        disabled,
        onSurface,
        brush4Style,
        disabled,
        disabled,
        0.5f,
        PaddingSpec(0f, 0f, 14f, 7)
    )

    /**
     * The same tabBrush instance fills both brush slots, so the two slots always match.
     */
    open val tryNowStyle = SubmitButtonColors(
        hint,
        160,
        selected,
        tabBrush,
        tabBrush
    )

    open val tabColors = TabColors(
        surface,
        divider,
        surface,
        primary,
        tabSelectedBrush
    )

    open val switchStyle = SwitchStyle(
        accent,
        primary,
        tint,
        disabled
    )

    open val homeListColors = HomeListColors(
        outline,
        b0_2.a_2.b(n_2.p(arrayOf(h0_2(error), h0_2(error)))),
        2,
        b0_2.a_2.b(n_2.p(arrayOf(h0_2(h0_2.i), h0_2(h0_2.i)))),
        divider,
        divider,
        tabSelectedBrush,
        tabBrush,
        tint,
        1f,
        surface,
        primary,
        selected,
        h0_2.i,
        highlight,
        selected
    )

    open val headerColors = HeaderColors(
        divider,
        b0_2.a_2.c(n_2.p(arrayOf(h0_2(h0_2.i), h0_2(h0_2.b(0.3f, surface))))),
        tabBrush,
        surface,
        surface,
        primary,
        2.2f,
        selected,
        b0_2.a_2.c(n_2.p(arrayOf(h0_2(selected), h0_2(selected)))),
        b0_2.a_2.c(n_2.p(arrayOf(h0_2(tint), h0_2(tint)))),
        primary,
        h0_2.b(0.7f, h0_2.b),
        secondary,
        tabBrush,
        primary,
        h0_2.i
    )

    open val verifyCodeStyle = VerifyCodeColors(
        glow,
        R.mipmap.bg_login,
        surface,
        primary,
        brush4Style,
        disabled,
        R.mipmap.icon_download_left,
        DimenTokens.roundedShape,
        12,
        8,
        4
    )

    open val inviteColors = InviteColors(
        surface,
        primary,
        brush9Style,
        chip,
        primary,
        primary,
        onSurface,
        onSurface,
        secondary,
        secondary,
        onSurface,
        onSurface,
        0.3f,
        shadow,
        brush9Style,
        secondary,
        highlight,
        outline,
        tint,
        secondary,
        null,
        b0_2.a_2.c(
            n_2.p(
                arrayOf(
                    h0_2(s1_2.c(4294694293L)),
                    h0_2(s1_2.c(68717687912L)),
                    h0_2(s1_2.c(4294694293L))
                )
            )
        )
    )

    open val betCardColors = BetCardColors(
        divider,
        divider,
        selected,
        disabled,
        disabled,
        tint,
        primary,
        secondary,
        h0_2.i,
        divider,
        b0_2.a_2.c(n_2.p(arrayOf(h0_2(tint), h0_2(tint)))),
        tabBrush,
        disabled,
        primary,
        divider,
        secondary,
        b0_2.a_2.c(n_2.p(arrayOf(h0_2(tint), h0_2(tint)))),
        disabled,
        error,
        secondary,
        h0_2.b(0.15f, secondary),
        primary,
        tint,
        brush1Style,
        highlight,
        ripple,
        b0_2.a_2.c(n_2.p(arrayOf(h0_2(tint), h0_2(tint)))),
        textMuted,
        120f,
        R.mipmap.def_common
    )

    /**
     * Same four-stop pattern as gradient, but based on surface instead of tint. Values are
     * surface, surface at 0.5f, disabled and disabled at 0.8f.
     */
    open val searchColors = SearchColors(
        b0_2.a_2.c(n_2.p(arrayOf(h0_2(h0_2.i), h0_2(h0_2.b(0.3f, surface))))),
        b0_2.a_2.c(n_2.p(arrayOf(h0_2(h0_2.i), h0_2(h0_2.i)))),
        surface,
        primary,
        surface,
        disabled,
        tabSelectedBrush,
        SearchGradient(surface, h0_2.b(0.5f, surface), disabled, h0_2.b(0.8f, disabled)),
        accent,
        1f,
        tint
    )

    open val walletColors = WalletColors(
        glow,
        disabled,
        shadow,
        tint,
        disabled,
        accent,
        b0_2.a_2.c(n_2.p(arrayOf(h0_2(tint), h0_2(tint)))),
        brush1Style,
        accent,
        border,
        error,
        error,
        selected,
        highlight
    )

    open val scrollStyle = ScrollStyle(
        b0_2.a_2.c(n_2.p(arrayOf(h0_2(tint), h0_2(tint)))),
        disabled
    )

    /**
     * run keeps titleSize and subtitleSize local. They are computed once and passed by position
     * into Spacing, alongside the fixed literal values.
     */
    open val spacing = run {
        val titleSize = r1_2.l(12)
        r1_2.l(21)
        val subtitleSize = r1_2.l(14)
        Spacing(43, 0f, 26f, 5f, titleSize, 10, 5f, 0f, 0f, 14f, 20, 33, 22, 16, subtitleSize)
    }

    open val detailTabColors = DetailTabColors(
        divider,
        onSurface,
        accent,
        onSurface,
        accent,
        tint,
        b0_2.a_2.c(n_2.p(arrayOf(h0_2(tint), h0_2(tint)))),
        disabled,
        surface,
        selected,
        surface,
        b0_2.a_2.c(n_2.p(arrayOf(h0_2(surface), h0_2(surface)))),
        disabled,
        onSurface,
        primary
    )

    open val tooltipStyle = TooltipStyle(divider, primary, border, hint)

    open val subTabColors = SubTabColors(divider, secondary, h0_2.i)

    open val popupStyle = PopupStyle(
        b0_2.a_2.c(n_2.p(arrayOf(h0_2(tint), h0_2(tint)))),
        disabled,
        120f,
        selected,
        hint,
        selected,
        primary,
        brush1Style,
        h0_2.i,
        h0_2.i,
        primary,
        brush1Style
    )

    open val backgroundStyle = BackgroundStyle(surface)

    open val menuStyle = MenuStyle(
        brush4Style,
        tabSelectedBrush,
        surface,
        tint,
        disabled,
        disabled,
        h0_2.b(0.5f, overlay)
    )

    open val frameStyle = FrameStyle(
        disabled,
        tint,
        disabled,
        selected,
        brush4Style
    )

    /**
     * Takes the same two endpoints as the gradient stops, tint and disabled, so changing those
     * colours moves both.
     */
    open val gradient_rank = PairColors(tint, disabled)

    open val statusColors = StatusColors(
        error,
        onSurface,
        tint,
        disabled,
        accent,
        onSurface,
        shadow,
        disabled
    )

    open val iconStyle = IconStyle(tint, highlight, disabled)

    open val avatarStyle = AvatarStyle(tint, surface, surface)

    /**
     * Tinted with surface, not tint. The TintStyle is fixed at construction, so later reads of
     * surface do not rebuild it.
     */
    open val tintStyle = run {
        // Mode code 5 appears three times: in both filter branches and again in the y_2 call.
        // Change all three together, or the stored mode and the actual filter will disagree.
        val color = surface
        // Blend mode 5 (SrcIn); the platform blend-mode filter is only available from API 29
        val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
            z_2.a.a(color, 5)
        } else {
            // Before API 29 the colour goes through s1_2.l before it reaches
            // PorterDuffColorFilter. The newer branch passes the Long colour to z_2.a.a as is.
            val argb = s1_2.l(color)
            val mode = h_2.b(5)
            PorterDuffColorFilter(argb, mode)
        }
        // The colour and mode are stored next to the filter built from them. A filter made for one
        // mode must not be paired with a different mode code here.
        TintStyle(y_2(color, 5, filter), surface, accent)
    }

    // Derives scrim, hover, focus and pressed from tint and disabled; the 21st colour is ignored
    constructor(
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
        spare: Long,
        iconBackground: Long,
        chip: Long,
        reserved: Long,
        badge: Long,
        brush1Style: b0_2,
        brush2Style: b0_2,
        tabSelectedBrush: b0_2,
        brush4Style: b0_2,
        brush5Style: b0_2,
        brush6: b0_2,
        brush7: b0_2,
        brush8Style: b0_2,
        brush9Style: b0_2,
        popHotGameTheme: PopHotGameColors,
    ) : this(
        background,
        surface,
        onSurface,
        primary,
        secondary,
        accent,
        error,
        divider,
        outline,
        highlight,
        disabled,
        hint,
        border,
        selected,
        overlay,
        tint,
        ripple,
        shadow,
        glow,
        textMuted,
        iconBackground,
        chip,
        reserved,
        badge,
        tint,
        h0_2.b(0.5f, tint),
        disabled,
        h0_2.b(0.8f, disabled),
        brush1Style,
        brush2Style,
        tabSelectedBrush,
        brush4Style,
        brush5Style,
        brush6,
        brush7,
        brush8Style,
        brush9Style,
        popHotGameTheme
    )
}
