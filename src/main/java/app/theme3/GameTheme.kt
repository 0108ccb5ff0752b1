/*
 * Maps a fixed set of base colours and brushes onto the many role names and style bundles that
 * screens read. Role names are computed getters that return one of the stored base slots on every
 * read, so many names collapse onto a handful of colours. A few getters, such as extended,
 * transferStyle, vip, tab and step, build a fresh object from this theme on each access. The open
 * style bundles are stored values, built once while the constructor runs, in declaration order,
 * from those colours and brushes plus fixed numbers, dimensions and drawable ids. The secondary
 * constructor fills the scrim, hover, focus and pressed slots before delegating, so both
 * constructors end up building the same bundles.
 */
package app.theme3

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.ui.unit.sp
import app.compose.DimenTokens
import com.mgty.eqzd.R
import androidx.compose.ui.graphics.Color
import android.graphics.PorterDuff
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import theme.AvatarStyle
import theme.BackgroundStyle
import theme.BetCardColors
import theme.ButtonColors
import theme.CardStyle
import theme.DetailTabColors
import theme.FrameStyle
import theme.GradientParams
import theme.SpacingSpec
import theme.TabBarColors
import theme.HomeListColors
import theme.IconStyle
import theme.IndicatorColors
import theme.InviteColors
import theme.ListStyle
import theme.MenuStyle
import theme.TryNowColors
import theme.PageStyle
import theme.PairColors
import theme.PopHotGameColors
import theme.PopupStyle
import theme.ScrollStyle
import theme.SearchColors
import theme.SelectableColors
import theme.SwitchColors
import androidx.compose.ui.unit.dp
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

/**
 * Every style below is built once, while the constructor runs, from the Long colours and Brush
 * brushes passed in. reserved, brush6 and brush7 are plain constructor parameters, not properties,
 * so nothing outside the constructor can read them.
 */
open class GameTheme(
    val background: Color,
    val surface: Color,
    val onSurface: Color,
    val primary: Color,
    val secondary: Color,
    val accent: Color,
    val error: Color,
    val divider: Color,
    val outline: Color,
    val highlight: Color,
    val disabled: Color,
    val hint: Color,
    val border: Color,
    val selected: Color,
    val overlay: Color,
    val tint: Color,
    val ripple: Color,
    val shadow: Color,
    val glow: Color,
    val textMuted: Color,
    val iconBackground: Color,
    val chip: Color,
    reserved: Color,
    val badge: Color,
    val scrim: Color,
    val hover: Color,
    val focus: Color,
    val pressed: Color,
    val brush1Style: Brush,
    val brush2Style: Brush,
    val tabSelectedBrush: Brush,
    val brush4Style: Brush,
    val brush5Style: Brush,
    brush6: Brush,
    brush7: Brush,
    val brush8Style: Brush,
    val brush9Style: Brush,
    val popHotGameTheme: PopHotGameColors,
) {
    /**
     * Stored once from divider during construction. Because it is open, a subclass can override
     * it, and screens reading highlightAlpha then get the override instead of divider.
     */
    open val highlightAlpha: Color = divider

    /** The seventh base colour under the name the skins give it; the navigation bar takes it. */
    val textLink: Color get() = error

    // The skins' roles under the names the screens read (AppColors gives each base slot its role)
    /** Brand colour (textPrimary in the skins): highlighted text, accents, main buttons. */
    val textPrimary: Color get() = surface
    /** Main body text (textSecondary in the skins). */
    val textSecondary: Color get() = onSurface
    /**
     * A computed getter, not a stored copy: every read returns the current onSurface, so these
     * aliases can never drift from their base slot.
     */
    val textColor: Color get() = onSurface
    /**
     * The grey secondary text role reads the primary slot, not the brand colour; the brand colour
     * sits in surface.
     */
    val textDisabled: Color get() = primary
    /**
     * The hint role lives in the secondary slot. emptyTextColor and placeholderTextColor below
     * read the same slot.
     */
    val textHint: Color get() = secondary
    /** Text on a brand-coloured button (textDone in the skins). */
    val onButton: Color get() = disabled
    /** Thin separator lines (lineWeak in the skins). */
    val dividerColor: Color get() = chip
    /**
     * accentColor is the brand colour from surface, not the accent slot; accent holds the page
     * background (see pageBackground).
     */
    val accentColor: Color get() = surface
    val buttonColor: Color get() = surface
    /**
     * Matches onButton: text on a filled button reads the disabled slot.
     */
    val buttonTextColor: Color get() = disabled
    val emptyTextColor: Color get() = secondary
    val placeholderTextColor: Color get() = secondary
    val loadingColor: Color get() = surface
    // the brand colour: highlighted text, links, main buttons
    val textHighlight: Color get() = surface
    /**
     * Every name from here to buttonBackground resolves to surface, so a skin recolours all of
     * them by changing that one argument.
     */
    val highlightText: Color get() = surface
    val accentText: Color get() = surface
    val textAccent: Color get() = surface
    val linkColor: Color get() = surface
    val link: Color get() = surface
    val selectedText: Color get() = surface
    val bottomTextSelected: Color get() = surface
    val actionText: Color get() = surface
    val buttonBackground: Color get() = surface
    /** The roles a few screens read as one set (ExtendedColors). */
    val extended: ExtendedColors get() = ExtendedColors(this)
    /**
     * More brand names. button() reads buttonBackground, which returns the same surface slot.
     */
    val buttonPrimary: Color get() = surface
    val primaryButton: Color get() = surface
    val buttonSurface: Color get() = surface
    /**
     * The progress fill uses the brand colour; progressTrack further down takes its track colour
     * from chip.
     */
    val progress: Color get() = surface
    // body text
    val primaryText: Color get() = onSurface
    val text: Color get() = onSurface
    val titleText: Color get() = onSurface
    val titleColor: Color get() = onSurface
    val bodyText: Color get() = onSurface
    val bodyColor: Color get() = onSurface
    val loginText: Color get() = onSurface
    val contentColor: Color get() = onSurface
    val contentText: Color get() = onSurface
    val normalText: Color get() = onSurface
    val itemTextColor: Color get() = onSurface
    val textEnabled: Color get() = onSurface
    val textTitle: Color get() = onSurface
    val menuText: Color get() = onSurface
    val optionText: Color get() = onSurface
    val noticeText: Color get() = onSurface
    val onBackground: Color get() = onSurface
    // secondary text and icons
    val secondaryText: Color get() = primary
    /**
     * The secondary text names return primary, which in this theme carries grey text, not the
     * brand colour.
     */
    val subText: Color get() = primary
    val labelColor: Color get() = primary
    val labelText: Color get() = primary
    val unselectedText: Color get() = primary
    /** The venue sidebar's category names (the bluefire home): the one in view and the others. */
    val sidebarTextSelected: Color get() = selectedText
    /**
     * Resolves through unselectedText to primary, while sidebarTextSelected resolves through
     * selectedText to surface. If those aliases are ever remapped, the sidebar names follow them.
     */
    val sidebarTextNormal: Color get() = unselectedText
    val disabledTextColor: Color get() = primary
    /**
     * Icons share the grey text slot, so changing primary recolours icons, textGray and helpText
     * together.
     */
    val iconTint: Color get() = primary
    val iconColor: Color get() = primary
    val icon: Color get() = primary
    val textGray: Color get() = primary
    val helpText: Color get() = primary
    // hints and placeholders
    val textTertiary: Color get() = secondary
    /**
     * All hint names read secondary, as do textHint, emptyTextColor and placeholderTextColor
     * above.
     */
    val tertiaryText: Color get() = secondary
    val hintText: Color get() = secondary
    val hintColor: Color get() = secondary
    val hintTextColor: Color get() = secondary
    // text on a brand-coloured button
    val buttonText: Color get() = disabled
    /**
     * onAccent and onPrimary name what sits on the brand colour. Both read disabled, like onButton
     * and buttonTextColor.
     */
    val onAccent: Color get() = disabled
    val onPrimary: Color get() = disabled
    // cards, panels, dialogs and bars
    val cardBackground: Color get() = error
    /**
     * The card and panel names read error, the same slot textLink returns for the navigation bar.
     * The seventh argument is therefore a surface colour; error text comes from selected.
     */
    val card: Color get() = error
    /** The accent bar before a section title. */
    val accentBrush: Brush get() = brush1Style
    /** The transfer page's wallet card and venue grid. */
    val transferStyle: theme.TransferStyle get() = theme.TransferStyle(this)
    /** The VIP promotion bonus panel's venue row. */
    val vip: theme.VipColors get() = theme.VipColors(this)
    val cardColor: Color get() = error
    val cardBg: Color get() = error
    val itemBackground: Color get() = error
    val panelBackground: Color get() = error
    val panelBg: Color get() = error
    val dialogBackground: Color get() = error
    val sheetBackground: Color get() = error
    val popupBackground: Color get() = error
    val tableBackground: Color get() = error
    val menuBackground: Color get() = error
    val headerBackground: Color get() = error
    val topBarBackground: Color get() = error
    val barBackground: Color get() = error
    val sectionBackground: Color get() = error
    val listBackground: Color get() = error
    val optionBackground: Color get() = error
    val tabBackground: Color get() = error
    val bubbleBackground: Color get() = error
    /**
     * cancel shares the card colour from error rather than the red slot.
     */
    val cancel: Color get() = error
    /** The filled button's colours. */
    fun button(): ButtonRole = ButtonRole(buttonBackground, onButton)
    // the page behind the cards
    val pageBackground: Color get() = accent
    /**
     * The page background names return accent; tab also passes accent as its first colour.
     */
    val pageBg: Color get() = accent
    val backgroundColor: Color get() = accent
    val stripeBackground: Color get() = accent
    val imageBackground: Color get() = accent
    // input fields and tinted strips
    val inputBackground: Color get() = outline
    /**
     * Input fields and tinted strips read outline. buttonSecondary shares that fill, and
     * subTabColors passes outline first.
     */
    val fieldBackground: Color get() = outline
    val searchFieldBackground: Color get() = outline
    val amountBackground: Color get() = outline
    val linkBackground: Color get() = outline
    val noticeBackground: Color get() = outline
    val tipBackground: Color get() = outline
    val chipBackground: Color get() = outline
    val buttonSecondary: Color get() = outline
    // borders and tracks
    val borderColor: Color get() = chip
    /**
     * Borders and progress tracks share chip with dividerColor, so a border and a divider always
     * match.
     */
    val progressTrack: Color get() = chip
    // errors, warnings and badges (red)
    val errorText: Color get() = selected
    /**
     * The error and warning names all return selected, the red slot. badgeBackground reads it too,
     * while badgeText is fixed white.
     */
    val textError: Color get() = selected
    val warningText: Color get() = selected
    val appRed: Color get() = selected
    val failure: Color get() = selected
    val badgeBackground: Color get() = selected
    // the warm accent (orange)
    val warning: Color get() = border
    /**
     * The orange slot is the border parameter, despite its name; borderColor reads chip instead.
     */
    val gold: Color get() = border
    val tipText: Color get() = border
    val tipColor: Color get() = border
    // success (green)
    val success: Color get() = hint
    // the translucent mask
    val selectedOverlay: Color get() = overlay
    /**
     * These fixed values ignore every constructor argument, so no skin can recolour them.
     * shadowColor is black at 10 percent alpha.
     */
    val white: Color get() = Color.White
    val qrBackground: Color get() = Color.White
    val badgeText: Color get() = Color.White
    val avatarBorder: Color get() = Color.White
    val shadowColor: Color get() = Color.Black.copy(alpha = 0.1f)

    /** Tabs and filter chips: the selected one on the card colour in brand text, the others plain. */
    val tab: SelectableColors
        get() = SelectableColors(accent, error, Color.Transparent, surface, onSurface, surface, brush1Style)
    /**
     * Delegates to tab's getter, so each read builds a new SelectableColors instance.
     */
    val filterTab: SelectableColors get() = tab

    /** The find-password steps: reached in the brand colour, ahead in the line colour. */
    val step: theme.StepColors get() = theme.StepColors(surface, highlight, Color.White)

    /** The toggle switch: on in the brand gradient, off in the light line colour, a white thumb. */
    val switchColors: SwitchColors get() = SwitchColors(brush1Style, highlight, Color.White)

    /**
     * Kotlin runs property initializers in declaration order. This must stay above tryNowStyle,
     * subTabColors, searchColors and popupStyle, because they read it. Moved below them, they
     * would read it before it is assigned.
     */
    val tabBrush = Brush.verticalGradient(listOf(Color.Transparent, Color.Transparent))

    /**
     * A stored bundle built once here. A subclass override replaces what screens read, but this
     * initializer still runs first. The two-stop tint gradient paints a solid tint where a Brush
     * is required.
     */
    open val buttonStyle = TopTitleColors(
        surface,
        surface,
        disabled,
        Brush.verticalGradient(listOf(tint, tint)),
        disabled,
        brush1Style,
        accent
    )

    /**
     * The arguments are positional, with primary three times at the end and onSurface twice. This
     * order has to follow TabStyle's parameter list exactly.
     */
    open val tabStyle = TabStyle(
        Color.Transparent,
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

    /**
     * The first five arguments are colours and the rest are fixed across skins. The two equal 30f
     * values could swap places under a reordered ListStyle without any compile error.
     */
    open val listStyle = ListStyle(
        tint,
        disabled,
        Color.Transparent,
        surface,
        primary,
        80,
        30f,
        12.sp,
        FontWeight.Normal,
        10.sp,
        30f,
        15,
        13
    )

    /**
     * Two of the page's colour slots are fully transparent; the rest come from primary, onSurface,
     * tint and disabled.
     */
    open val pageStyle = PageStyle(
        Color.Transparent,
        primary,
        onSurface,
        primary,
        Color.Transparent,
        tint,
        disabled
    )

    /**
     * Pairs the red selected slot and the brand surface slot with the grey primary and the
     * onSurface body text.
     */
    open val cardStyle = CardStyle(
        primary,
        onSurface,
        selected,
        surface,
        primary
    )

    /**
     * The GradientParams follow the secondary constructor's recipe: tint, tint at 0.5 alpha,
     * disabled, then disabled at 0.8 alpha. An opaque tint thus gives the same hue at half alpha
     * as its second stop. The transparent horizontal gradient paints nothing.
     */
    open val verifyCodeStyle = VerifyCodeColors(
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
        GradientParams(tint, tint.copy(alpha = 0.5f), disabled, disabled.copy(alpha = 0.8f)),
        Color.Transparent,
        Brush.horizontalGradient(listOf(Color.Transparent, Color.Transparent)),
        ripple
    )

    /**
     * A two-stop gradient of the same shadow colour gives a flat shadow fill in Brush form.
     */
    open val buttonColors = ButtonColors(
        Brush.linearGradient(listOf(shadow, shadow)),
        secondary,
        ripple
    )

    /**
     * brush4Style is used twice and disabled three times. The 0.5f and Spacing(0f, 0f, 14f, 7) are
     * the same for every skin.
     */
    open val tabBarColors = TabBarColors(
        divider,
        brush4Style,
        Brush.horizontalGradient(listOf(Color.Transparent, Color.Transparent)),
        disabled,
        onSurface,
        brush4Style,
        disabled,
        disabled,
        0.5f,
        Spacing(0f, 0f, 14f, 7)
    )

    /**
     * Both brush slots get tabBrush, a gradient from transparent to transparent, so they paint
     * nothing. The 160f is fixed rather than theme-driven.
     */
    open val tryNowStyle = SubmitButtonColors(
        hint,
        160f,
        selected,
        tabBrush,
        tabBrush
    )

    /**
     * The selected state's brush is tabSelectedBrush, the third brush argument of the primary
     * constructor.
     */
    open val tabColors = TabColors(
        surface,
        divider,
        surface,
        primary,
        tabSelectedBrush
    )

    /**
     * Passes the page colour accent first, then the grey primary, then tint and disabled.
     */
    open val switchStyle = SwitchStyle(
        accent,
        primary,
        tint,
        disabled
    )

    /**
     * Wraps error in a solid linear gradient to match the card colour. tabBrush and the
     * transparent gradient both paint nothing, and selected appears twice.
     */
    open val subTabColors = SubTabColors(
        outline,
        Brush.linearGradient(listOf(error, error)),
        2f,
        Brush.linearGradient(listOf(Color.Transparent, Color.Transparent)),
        divider,
        divider,
        tabSelectedBrush,
        tabBrush,
        tint,
        1f,
        surface,
        primary,
        selected,
        Color.Transparent,
        highlight,
        selected
    )

    /**
     * The second brush fades from fully transparent to surface at 30 percent alpha, so the brand
     * colour shows only faintly at one end. The black at 0.7 alpha is fixed for every skin.
     */
    open val searchColors = SearchColors(
        divider,
        Brush.verticalGradient(listOf(Color.Transparent, surface.copy(alpha = 0.3f))),
        tabBrush,
        surface,
        surface,
        primary,
        2.2f,
        selected,
        Brush.verticalGradient(listOf(selected, selected)),
        Brush.verticalGradient(listOf(tint, tint)),
        primary,
        Color.Black.copy(alpha = 0.7f),
        secondary,
        tabBrush,
        primary,
        Color.Transparent
    )

    /**
     * Carries two drawable ids from R.mipmap, the DimenTokens.pill value and fixed dp sizes. None
     * of these change with the colours passed in.
     */
    open val tryNowColors = TryNowColors(
        glow,
        R.mipmap.bg_login,
        surface,
        primary,
        brush4Style,
        disabled,
        R.mipmap.icon_download_left,
        DimenTokens.pill,
        12.dp,
        8.dp,
        4.dp
    )

    /**
     * brush9Style is passed twice and the 21st argument is null, so HomeListColors accepts a null
     * in that slot. The last gradient uses three literal colours, with the first and last equal,
     * and reads no constructor argument.
     */
    open val homeListColors = HomeListColors(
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
        Brush.verticalGradient(
            listOf(
                *arrayOf(
                    Color(4294694293L),
                    Color(68717687912L),
                    Color(4294694293L)
                )
            )
        )
    )

    /**
     * Reads tabBrush as its twelfth argument and ends with the drawable id R.mipmap.def_common.
     * secondary at 0.15 alpha gives a faint wash of the hint colour.
     */
    open val popupStyle = PopupStyle(
        divider,
        divider,
        selected,
        disabled,
        disabled,
        tint,
        primary,
        secondary,
        Color.Transparent,
        divider,
        Brush.verticalGradient(listOf(tint, tint)),
        tabBrush,
        disabled,
        primary,
        divider,
        secondary,
        Brush.verticalGradient(listOf(tint, tint)),
        disabled,
        error,
        secondary,
        secondary.copy(alpha = 0.15f),
        primary,
        tint,
        brush1Style,
        highlight,
        ripple,
        Brush.verticalGradient(listOf(tint, tint)),
        textMuted,
        120f,
        R.mipmap.def_common
    )

    /**
     * Uses the same GradientParams recipe as verifyCodeStyle, but starts from surface instead of
     * tint: surface, surface at 0.5, disabled, disabled at 0.8.
     */
    open val detailTabColors = DetailTabColors(
        Brush.verticalGradient(listOf(Color.Transparent, surface.copy(alpha = 0.3f))),
        Brush.verticalGradient(listOf(Color.Transparent, Color.Transparent)),
        surface,
        primary,
        surface,
        disabled,
        tabSelectedBrush,
        GradientParams(surface, surface.copy(alpha = 0.5f), disabled, disabled.copy(alpha = 0.8f)),
        accent,
        1f,
        tint
    )

    /**
     * Uses the card colour error twice, the orange border slot once and the red selected slot
     * once, beside brush1Style.
     */
    open val menuStyle = MenuStyle(
        glow,
        disabled,
        shadow,
        tint,
        disabled,
        accent,
        Brush.verticalGradient(listOf(tint, tint)),
        brush1Style,
        accent,
        border,
        error,
        error,
        selected,
        highlight
    )

    /**
     * A solid tint line in Brush form, with disabled as its second colour.
     */
    open val dividerStyle = IndicatorColors(
        Brush.verticalGradient(listOf(tint, tint)),
        disabled
    )

    /**
     * run keeps titleSize and subtitleSize local. They land in the fifth and last positions of
     * SpacingSpec.
     */
    open val spacing = run {
        val titleSize = 12.sp
        val subtitleSize = 14.sp
        SpacingSpec(43, 0f, 26f, 5f, titleSize, 10, 5f, 0f, 0f, 14f, 20, 33, 22, 16, subtitleSize)
    }

    /**
     * surface appears both as a plain colour and as a solid vertical gradient, so the brand colour
     * can fill both Color and Brush slots.
     */
    open val frameStyle = FrameStyle(
        divider,
        onSurface,
        accent,
        onSurface,
        accent,
        tint,
        Brush.verticalGradient(listOf(tint, tint)),
        disabled,
        surface,
        selected,
        surface,
        Brush.verticalGradient(listOf(surface, surface)),
        disabled,
        onSurface,
        primary
    )

    /**
     * Takes four base slots: divider, the grey primary, the orange border and the green hint.
     */
    open val tooltipStyle = TooltipStyle(divider, primary, border, hint)

    /**
     * The third colour is fully transparent.
     */
    open val scrollStyle = ScrollStyle(divider, secondary, Color.Transparent)

    /**
     * Passes brush1Style twice, selected twice with hint between them, and two transparent slots.
     */
    open val betCardColors = BetCardColors(
        Brush.verticalGradient(listOf(tint, tint)),
        disabled,
        120f,
        selected,
        hint,
        selected,
        primary,
        brush1Style,
        Color.Transparent,
        Color.Transparent,
        primary,
        brush1Style
    )

    /**
     * Built from the brand colour in surface alone.
     */
    open val backgroundStyle = BackgroundStyle(surface)

    /**
     * copy sets alpha instead of multiplying it. Overlay therefore ends at exactly 0.5 alpha here,
     * even if the overlay passed in was already translucent.
     */
    open val inviteColors = InviteColors(
        brush4Style,
        tabSelectedBrush,
        surface,
        tint,
        disabled,
        disabled,
        overlay.copy(alpha = 0.5f)
    )

    /**
     * Places tint between two uses of disabled and adds the red selected slot and brush4Style.
     */
    open val walletColors = WalletColors(
        disabled,
        tint,
        disabled,
        selected,
        brush4Style
    )

    /**
     * The same pair as the first and third stops of the GradientParams recipe: tint, then
     * disabled.
     */
    open val gradient_rank = PairColors(tint, disabled)

    /**
     * Combines the card colour error, the page colour accent, onSurface twice, tint, shadow and
     * disabled twice.
     */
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

    /**
     * The light line colour highlight sits between tint and disabled.
     */
    open val iconStyle = IconStyle(tint, highlight, disabled)

    /**
     * surface fills both the second and third slots.
     */
    open val avatarStyle = AvatarStyle(tint, surface, surface)

    /**
     * Built once, so the SDK check runs during construction and the chosen filter stays fixed for
     * this instance.
     */
    open val tintStyle = run {
        // Both filter branches use SrcIn; change them together.
        val color = surface
        // Blend mode 5 (SrcIn); the platform blend-mode filter is only available from API 29
        val filter: ColorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // toArgb gives an sRGB colour int, converting first if the colour lives in another
            // colour space.
            android.graphics.BlendModeColorFilter(color.toArgb(), android.graphics.BlendMode.SRC_IN)
        } else {
            // Before API 29 the colour goes through toArgb() into PorterDuffColorFilter.
            val argb = color.toArgb()
            val mode = PorterDuff.Mode.SRC_IN
            // Takes the same argb and SRC_IN mode as the newer branch, so both API levels tint
            // alike.
            PorterDuffColorFilter(argb, mode)
        }
        // asComposeColorFilter wraps the platform filter for Compose, and surface and accent
        // travel alongside as plain colours.
        TintStyle(filter.asComposeColorFilter(), surface, accent)
    }

    // Derives scrim, hover, focus and pressed from tint and disabled; the 21st colour is ignored
    constructor(
        background: Color,
        surface: Color,
        onSurface: Color,
        primary: Color,
        secondary: Color,
        accent: Color,
        error: Color,
        divider: Color,
        outline: Color,
        highlight: Color,
        disabled: Color,
        hint: Color,
        border: Color,
        selected: Color,
        overlay: Color,
        tint: Color,
        ripple: Color,
        shadow: Color,
        glow: Color,
        textMuted: Color,
        spare: Color,
        iconBackground: Color,
        chip: Color,
        reserved: Color,
        badge: Color,
        brush1Style: Brush,
        brush2Style: Brush,
        tabSelectedBrush: Brush,
        brush4Style: Brush,
        brush5Style: Brush,
        brush6: Brush,
        brush7: Brush,
        brush8Style: Brush,
        brush9Style: Brush,
        homeHeaderNav: PopHotGameColors,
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
        tint.copy(alpha = 0.5f),
        disabled,
        disabled.copy(alpha = 0.8f),
        brush1Style,
        brush2Style,
        tabSelectedBrush,
        brush4Style,
        brush5Style,
        brush6,
        brush7,
        brush8Style,
        brush9Style,
        homeHeaderNav
    )
}
