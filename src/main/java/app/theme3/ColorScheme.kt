/*
 * Builds two complete color themes, a light one and a dark one, and assigns them to the light and
 * dark properties that ColorScheme gets from ColorSchemePair. Each theme is an anonymous GameTheme
 * subclass. Its long positional constructor argument list sets the base palette, and its object
 * body then composes per-component color groups (banner, tabs, wallet, popups and others), mostly
 * from inherited palette members such as surface, primary, textSecondary and cardBrush. A few
 * local values declared just before each object let the same primary color, surface and gradient
 * feed both the base constructor and the body. Each component group is exposed through an
 * override, so callers reach colors through the GameTheme methods rather than through the concrete
 * objects.
 */
package app.theme3

import androidx.compose.foundation.lazy.layout.r1_2
import app.shape.RoundedShape
import app.util2.ColorListUtils
import app.util2.GradientShaderBrush
import com.mgty.eqzd.R
import m1.b0_2
import m1.h0_2
import m1.s1_2
import theme.AvatarColors
import theme.BadgeColors
import theme.BannerColors
import theme.BetCardColors
import theme.ButtonColors
import theme.CardColors
import theme.DetailTabColors
import theme.DividerColors
import theme.FrameColors
import theme.GradientColors
import theme.GradientParams
import theme.HeaderColors
import theme.HomeListColors
import theme.IndicatorColors
import theme.InviteColors
import theme.LabelColors
import theme.NoticeColors
import theme.PairColors
import theme.PopHotGameColors
import theme.PopupColors
import theme.RankColors
import theme.SearchColors
import theme.ShadowColors
import theme.Spacing
import theme.StateColors
import theme.SubTabColors
import theme.SubmitButtonColors
import theme.TabBarColors
import theme.TabColors
import theme.TabStyleColors
import theme.TooltipColors
import theme.TopTitleColors
import theme.TryNowColors
import theme.VerifyCodeColors
import theme.WalletColors

/**
 * The class adds no members of its own. All of its work happens in the init block, which runs
 * after the ColorSchemePair constructor, so light and dark are filled only when a ColorScheme is
 * constructed.
 */
class ColorScheme : ColorSchemePair() {
    /**
     * Statements run top to bottom, so light is always assigned before dark, and each object is
     * fully built, body included, before the next assignment runs.
     */
    init {
        // These are locals rather than members because they are consumed twice: once as GameTheme
        // constructor arguments and again inside the object body, which captures them when the
        // object is created.
        val lightPrimary = s1_2.c(4285231867L)
        val lightSurface = s1_2.c(4294967295L)
        // Passed to GameTheme as a base gradient and also turned back into a color list for the
        // two banner GradientShaderBrush instances. Editing its two colors therefore changes the
        // base gradient and the banner brushes together.
        val lightPrimaryGradient = b0_2.a_2.c(listOf(s1_2.c(4285231867L), s1_2.c(4294888442L)))
        s1_2.c(4287987200L)
        // The arguments are positional, so their order must match the GameTheme constructor
        // exactly. Inserting or dropping one shifts the meaning of every later argument. Kotlin
        // runs this superclass constructor before any property initializer in the object body, so
        // the body can read inherited palette members.
        light = object : GameTheme(
            s1_2.b(436207615),
            lightPrimary,
            s1_2.c(4280824910L),
            s1_2.c(4283261061L),
            s1_2.c(4286157492L),
            s1_2.c(4293588223L),
            lightSurface,
            s1_2.c(4294967295L),
            s1_2.c(4292995311L),
            s1_2.c(4294967295L),
            s1_2.c(4294113018L),
            s1_2.c(4288127739L),
            s1_2.c(4293588223L),
            s1_2.c(4293982207L),
            s1_2.c(4293520887L),
            s1_2.c(4294065469L),
            s1_2.c(4278769718L),
            s1_2.c(4294944768L),
            s1_2.c(4294961920L),
            s1_2.c(4286869768L),
            s1_2.c(4294834649L),
            s1_2.c(4294507775L),
            s1_2.c(4279571733L),
            s1_2.c(4282091263L),
            s1_2.c(4280690214L),
            h0_2.b(0.5F, s1_2.c(4280690214L)),
            s1_2.c(4294967295L),
            h0_2.b(0.8F, s1_2.c(4294967295L)),
            b0_2.a_2.c(listOf(s1_2.c(4294376447L), s1_2.c(4293588223L))),
            lightPrimaryGradient,
            b0_2.a_2.c(listOf(s1_2.c(4294888442L), s1_2.c(4285231867L))),
            b0_2.a_2.c(listOf(s1_2.c(4291671290L), s1_2.c(4287662076L))),
            b0_2.a_2.c(listOf(s1_2.c(4292597503L), s1_2.c(4290882554L))),
            b0_2.a_2.c(listOf(s1_2.c(4282927176L), s1_2.c(4279834905L))),
            b0_2.a_2.a(listOf(h0_2.i, s1_2.c(4293178472L))),
            b0_2.a_2.a(listOf(h0_2.i, s1_2.c(4294960731L), h0_2.i)),
            b0_2.a_2.c(
                listOf(
                    s1_2.c(4294374881L),
                    s1_2.c(4294963097L),
                    s1_2.c(4293775669L),
                    s1_2.c(4294374881L)
                )
            ),
            PopHotGameColors(
                s1_2.c(4294967295L),
                s1_2.c(4294967295L),
                b0_2.a_2.a(listOf(s1_2.c(4284911103L), s1_2.c(4288265983L))),
                b0_2.a_2.a(listOf(s1_2.c(4284911103L), s1_2.c(4288265983L)))
            )
        ) {
            // Only the banner and avatar groups read the captured locals. The banner takes
            // lightPrimary twice, lightSurface once, and two separately constructed brushes built
            // from the same primary gradient colors.
            val bannerColors = BannerColors(
                lightPrimary,
                lightPrimary,
                lightSurface,
                GradientShaderBrush(0, ColorListUtils.getColors(lightPrimaryGradient)),
                s1_2.c(4294967295L),
                GradientShaderBrush(0, ColorListUtils.getColors(lightPrimaryGradient)),
                s1_2.c(4294440951L)
            )
            // Every slot but the second receives a fixed s1_2.c value, and the second receives
            // h0_2.i. The dark table matches this one except for its ninth argument.
            val rankColors = RankColors(
                s1_2.c(4294967295L),
                h0_2.i,
                s1_2.c(4294967295L),
                s1_2.c(4294967295L),
                s1_2.c(4284911103L),
                s1_2.c(4294967295L),
                s1_2.c(4294967295L),
                s1_2.c(4294967295L),
                s1_2.c(4294967295L),
                s1_2.c(4294967295L)
            )
            // Mixes colors with fixed sizes. The integers, floats and r1_2.l values are identical
            // in the dark theme, so the avatar layout does not change when the theme switches. The
            // fourth slot is the captured lightPrimary, while the fifth is the inherited surface
            // member.
            val avatarColors = AvatarColors(
                s1_2.c(4280690214L),
                s1_2.c(4294967295L),
                subtleSurface,
                lightPrimary,
                surface,
                80,
                30f,
                r1_2.l(12),
                s2.c0_2.j,
                r1_2.l(10),
                30f,
                15,
                13
            )
            // From here on, unqualified names such as surface, negative and emphasis resolve to
            // members inherited from GameTheme. These initializers run only after the superclass
            // constructor has finished, in declaration order.
            val dividerColors = DividerColors(subtleSurface, surface, surface, surface, negative, emphasis, surface)
            // The third slot is a fixed s1_2.c value rather than a palette member. The dark card
            // group passes the same value.
            val cardColors = CardColors(surface, surface, s1_2.c(4294065469L), textPrimary, textTertiary)
            // The 345f also appears in the indicator and tab groups, and every number in this list
            // is the same in the dark theme. The GradientParams argument pairs two h0_2.i values
            // with two container values.
            val homeListColors = HomeListColors(
                negative,
                emphasis,
                surface,
                345f,
                16,
                outline,
                negative,
                primary,
                primaryGradient,
                background,
                GradientParams(h0_2.i, h0_2.i, container, container),
                accentSurface,
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                surface
            )
            // Each GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)) expression
            // constructs a new brush. Groups that look alike therefore hold distinct brush
            // instances built from the same cardBrush color list.
            val searchColors = SearchColors(
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                outline,
                surface
            )
            // The second slot is a gradient made from two copies of surface. The 0.2F and the
            // Spacing of three floats and one integer are passed unchanged in both themes.
            val tabBarColors = TabBarColors(
                highlight,
                b0_2.a_2.a(listOf(surface, surface)),
                primaryGradient,
                textPrimary,
                textPrimary,
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                surface,
                container,
                0.2F,
                Spacing(4f, 4f, 4f, 2)
            )
            // The fifth brush is derived from the fourth. The same cardBrush color list is passed
            // through ColorListUtils.withAlpha with 0.4F before a new brush is built from it.
            val indicatorColors = IndicatorColors(
                positive,
                345f,
                negative,
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                GradientShaderBrush(0, ColorListUtils.withAlpha(ColorListUtils.getColors(cardBrush), 0.4F))
            )
            // Badge and button groups use only inherited palette members, so they follow any
            // change made to the corresponding GameTheme constructor arguments.
            val badgeColors = BadgeColors(emphasis, surface, textPrimary, textSecondary, primaryGradient)
            val buttonColors = ButtonColors(surfaceAlt, textSecondary, emphasis, surface)
            // The fourth slot is the only place the two themes differ here: light passes
            // primaryGradient, dark passes a gradient built from two h0_2.i values. The 0f and 2f
            // floats, and every other argument, match the dark group.
            val betCardColors = BetCardColors(
                h0_2.i,
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                0f,
                primaryGradient,
                surface,
                surface,
                primaryGradient,
                primaryGradient,
                primary,
                2f,
                textPrimary,
                textSecondary,
                outline,
                surface,
                background,
                textPrimary
            )
            // Three separate cardBrush-based brush instances are created here. The other slots are
            // palette members or fixed h0_2 values, and all sixteen arguments are identical in the
            // dark wallet group.
            val walletColors = WalletColors(
                surfaceAlt,
                primaryGradient,
                primaryGradient,
                emphasis,
                textPrimary,
                textPrimary,
                2f,
                negative,
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                container,
                h0_2.b(0.5F, h0_2.b),
                h0_2.i,
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                container,
                accentSurface
            )
            // Declared before popupColors here but last in the dark object. It reads only
            // inherited members, which are set before any body initializer runs, so its position
            // does not change its value.
            val tooltipColors = TooltipColors(null, textSecondary, highlight)
            // The nulls in the second and seventh slots, RoundedShape.standard, and the integers
            // 28, 20 and 6 are the same in the dark popup group. The fourth slot is derived from
            // textTertiary with h0_2.b and 0.3F.
            val popupColors = PopupColors(
                background,
                null,
                textTertiary,
                h0_2.b(0.3F, textTertiary),
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                surface,
                null,
                RoundedShape.standard,
                28,
                20,
                6
            )
            // In this long positional list, light fills most text slots with textSecondary and
            // textTertiary, while dark puts surface and surfaceAlt there and a fixed s1_2.c value
            // in the second slot. The last slot reads panelBrush from the inherited brushes
            // member.
            val detailTabColors = DetailTabColors(
                surface,
                textTertiary,
                b0_2.a_2.c(listOf(s1_2.c(4282927176L), s1_2.c(4279834905L))),
                h0_2.i,
                textSecondary,
                textSecondary,
                textSecondary,
                textSecondary,
                textSecondary,
                textTertiary,
                textSecondary,
                primaryLight,
                1.0F,
                container,
                b0_2.a_2.c(listOf(s1_2.c(4294967295L), s1_2.c(4294309365L))),
                textSecondary,
                textSecondary,
                accentSurface,
                negative,
                textTertiary,
                null,
                brushes.panelBrush
            )
            // Thirty arguments, ending with the integer 300 and the R.mipmap.img_empty_feedback
            // resource id. The light and dark lists are identical, so they stay in step only if
            // both are edited together.
            val tabStyleColors = TabStyleColors(
                surface,
                surface,
                negative,
                surface,
                surface,
                primary,
                primary,
                textSecondary,
                surface,
                surface,
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                primaryGradient,
                surface,
                textSecondary,
                surface,
                background,
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                surface,
                surfaceAlt,
                textTertiary,
                surfaceAlt,
                textSecondary,
                primary,
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                highlight,
                surface,
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                surfaceAlt,
                300,
                R.mipmap.img_empty_feedback
            )
            // Nests a LabelColors built from four palette members. The 0f in the tenth slot and
            // the rest of the list are identical in the dark frame group.
            val frameColors = FrameColors(
                primaryGradient,
                primaryGradient,
                textPrimary,
                textSecondary,
                textPrimary,
                surface,
                primaryGradient,
                LabelColors(emphasis, surfaceAlt, textPrimary, textTertiary),
                highlight,
                0f,
                primary
            )
            // The only group in this object that reads the inherited warning member. It also
            // carries two separate cardBrush-based brushes.
            val subTabColors = SubTabColors(
                primary,
                container,
                primary,
                primary,
                container,
                highlight,
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                highlight,
                warning,
                container,
                container,
                negative,
                background
            )
            // Pairs one cardBrush-based brush with surface and is returned by gradientColors().
            val gradientColors = GradientColors(
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                surface
            )
            // Fifteen arguments: emphasis appears twice, and two separate cardBrush-based brushes
            // are built.
            val tryNowColors = TryNowColors(
                surface,
                textTertiary,
                accentSurface,
                textSecondary,
                surfaceAlt,
                emphasis,
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                surface,
                textPrimary,
                negative,
                emphasis,
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                surface,
                textSecondary,
                primary
            )
            // Along with detailTabColors, this is one of the two groups in this object that read
            // primaryLight.
            val submitButtonColors = SubmitButtonColors(surface, textTertiary, primaryLight, highlight)
            val stateColors = StateColors(surface, textSecondary, surface)
            // accentBrush is passed as is, while the cardBrush entries are rewrapped in new
            // GradientShaderBrush instances. The 345f matches the home list and indicator groups.
            val tabColors = TabColors(
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                surface,
                345f,
                outline,
                highlight,
                textSecondary,
                negative,
                accentBrush,
                primary,
                highlight,
                primary,
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush))
            )
            // cardBrush goes in directly here instead of being rewrapped in a GradientShaderBrush,
            // as it is in most groups above.
            val topTitleColors = TopTitleColors(surface, emphasis, surface, outline, cardBrush)
            val pairColors = PairColors(emphasis, surface)

            init {
                s1_2.c(4293848814L)
            }

            // The sixth slot is a fixed s1_2.c value. The other slots are palette members, and the
            // dark group is identical.
            val verifyCodeColors = VerifyCodeColors(
                surfaceAlt,
                primary,
                emphasis,
                surface,
                surface,
                s1_2.c(4282400832L),
                emphasis,
                surface
            )
            // The first slot is a fixed s1_2.c value rather than a palette member. The same three
            // arguments are used in the dark theme.
            val shadowColors = ShadowColors(s1_2.c(4280229663L), surfaceAlt, surface)
            val inviteColors = InviteColors(emphasis, primary, primary)

            // Each override that returns a stored val hands out the instance built once above, so
            // every caller shares that object for the life of this theme. Those vals are assigned
            // only after the GameTheme constructor returns, so a call to these methods made from
            // inside that constructor would see null.
            override fun betCardColors() = betCardColors

            override fun cardColors() = cardColors

            override fun dividerColors() = dividerColors

            // Unlike most overrides, this one constructs a new NoticeColors on every call.
            // cardBrush is passed as is, and the last color is derived from surface with h0_2.b
            // and 0.8F.
            override fun noticeColors() = NoticeColors(
                cardBrush,
                primaryGradient,
                textPrimary,
                emphasis,
                surface,
                primary,
                h0_2.b(0.8F, surface)
            )

            // Also constructs a new HeaderColors per call, from a fixed s1_2.b Int value rather
            // than a palette member.
            override fun headerColors() = HeaderColors(s1_2.b(2931711))

            override fun tabStyleColors() = tabStyleColors

            override fun searchColors() = searchColors

            // Returns the inherited surface member, not the captured lightSurface local.
            override fun surfaceColor() = surface

            override fun stateColors() = stateColors

            override fun indicatorColors() = indicatorColors

            override fun tooltipColors() = tooltipColors

            override fun verifyCodeColors() = verifyCodeColors

            override fun tryNowColors() = tryNowColors

            override fun tabBarColors() = tabBarColors

            override fun badgeColors() = badgeColors

            override fun tabColors() = tabColors

            override fun subTabColors() = subTabColors

            override fun inviteColors() = inviteColors

            override fun topTitleColors() = topTitleColors

            override fun homeListColors() = homeListColors

            override fun avatarColors() = avatarColors

            override fun gradientColors() = gradientColors

            override fun walletColors() = walletColors

            override fun submitButtonColors() = submitButtonColors

            override fun buttonColors() = buttonColors

            override fun shadowColors() = shadowColors

            override fun bannerColors() = bannerColors

            override fun frameColors() = frameColors

            override fun popupColors() = popupColors

            override fun detailTabColors() = detailTabColors

            override fun pairColors() = pairColors

            // Returns the light rank table, which holds fixed values plus one h0_2.i.
            override fun rankColors() = rankColors
        }

        // The dark theme follows the same pattern: locals first, so one primary color, surface and
        // gradient feed both the GameTheme constructor and the banner and avatar groups.
        val darkPrimary = s1_2.c(4294099456L)
        val darkSurface = s1_2.c(4280690990L)
        // Its two colors become the dark banner brushes as well as a base gradient argument, so
        // editing it moves both together.
        val darkPrimaryGradient = b0_2.a_2.c(listOf(s1_2.c(4280295716L), s1_2.c(4279703578L)))
        // The same positional GameTheme constructor as the light object. Each argument must stay
        // in the slot the base class expects, and the two lists line up slot for slot, which makes
        // comparing them by position the simplest way to see how the themes differ.
        dark = object : GameTheme(
            s1_2.b(436207615),
            darkPrimary,
            s1_2.c(4294967295L),
            s1_2.c(4291086540L),
            s1_2.c(4286086016L),
            s1_2.c(4281480766L),
            darkSurface,
            s1_2.c(4280098336L),
            s1_2.c(4279703578L),
            s1_2.c(4279440147L),
            s1_2.c(4283382536L),
            s1_2.c(4278769718L),
            s1_2.c(4294944768L),
            s1_2.c(4294065469L),
            s1_2.b(Int.MAX_VALUE),
            s1_2.c(4294825216L),
            s1_2.c(4294967295L),
            s1_2.c(4293970688L),
            s1_2.c(4291210383L),
            s1_2.c(4294967295L),
            s1_2.c(4287987200L),
            s1_2.c(4279703578L),
            s1_2.c(4279703578L),
            s1_2.c(4280295716L),
            s1_2.c(4282091263L),
            b0_2.a_2.a(listOf(s1_2.c(4294825472L), s1_2.c(4294961041L))),
            darkPrimaryGradient,
            b0_2.a_2.c(listOf(h0_2.i, s1_2.c(4294964148L))),
            b0_2.a_2.c(listOf(s1_2.c(4294958111L), s1_2.c(4294959944L), s1_2.c(4294957060L))),
            b0_2.a_2.c(listOf(s1_2.c(4279571735L), s1_2.c(4279440149L))),
            b0_2.a_2.c(listOf(h0_2.i, s1_2.c(4282138954L), h0_2.i)),
            b0_2.a_2.a(listOf(h0_2.i, s1_2.c(4294825472L))),
            b0_2.a_2.a(listOf(h0_2.i, s1_2.c(4285756795L), h0_2.i)),
            b0_2.a_2.c(
                listOf(
                    s1_2.c(4294374881L),
                    s1_2.c(4294963097L),
                    s1_2.c(4293775669L),
                    s1_2.c(4294374881L)
                )
            ),
            PopHotGameColors(
                s1_2.c(4294967295L),
                s1_2.c(4294967295L),
                b0_2.a_2.a(listOf(s1_2.c(4284911103L), s1_2.c(4288265983L))),
                b0_2.a_2.a(listOf(s1_2.c(4284911103L), s1_2.c(4288265983L)))
            )
        ) {
            // Mirrors the light banner, with darkPrimary, darkSurface and brushes built from
            // darkPrimaryGradient's colors.
            val bannerColors = BannerColors(
                darkPrimary,
                darkPrimary,
                darkSurface,
                GradientShaderBrush(0, ColorListUtils.getColors(darkPrimaryGradient)),
                s1_2.c(4294967295L),
                GradientShaderBrush(0, ColorListUtils.getColors(darkPrimaryGradient)),
                s1_2.c(4294440951L)
            )
            // Identical to the light rank table except for the fixed value in the ninth slot.
            val rankColors = RankColors(
                s1_2.c(4294967295L),
                h0_2.i,
                s1_2.c(4294967295L),
                s1_2.c(4294967295L),
                s1_2.c(4284911103L),
                s1_2.c(4294967295L),
                s1_2.c(4294967295L),
                s1_2.c(4294967295L),
                s1_2.c(4286086016L),
                s1_2.c(4294967295L)
            )
            // Unlike the light avatar group, the fifth slot is the captured darkSurface local
            // rather than the inherited surface member. All sizes match the light theme.
            val avatarColors = AvatarColors(
                s1_2.c(4280690214L),
                s1_2.c(4294967295L),
                subtleSurface,
                darkPrimary,
                darkSurface,
                80,
                30f,
                r1_2.l(12),
                s2.c0_2.j,
                r1_2.l(10),
                30f,
                15,
                13
            )
            // The same expression as the light divider group. The resulting colors differ only
            // because the inherited members come from the dark constructor arguments.
            val dividerColors = DividerColors(subtleSurface, surface, surface, surface, negative, emphasis, surface)
            val cardColors = CardColors(surface, surface, s1_2.c(4294065469L), textPrimary, textTertiary)
            val homeListColors = HomeListColors(
                negative,
                emphasis,
                surface,
                345f,
                16,
                outline,
                negative,
                primary,
                primaryGradient,
                background,
                GradientParams(h0_2.i, h0_2.i, container, container),
                accentSurface,
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                surface
            )
            val searchColors = SearchColors(
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                outline,
                surface
            )
            val tabBarColors = TabBarColors(
                highlight,
                b0_2.a_2.a(listOf(surface, surface)),
                primaryGradient,
                textPrimary,
                textPrimary,
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                surface,
                container,
                0.2F,
                Spacing(4f, 4f, 4f, 2)
            )
            val indicatorColors = IndicatorColors(
                positive,
                345f,
                negative,
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                GradientShaderBrush(0, ColorListUtils.withAlpha(ColorListUtils.getColors(cardBrush), 0.4F))
            )
            val badgeColors = BadgeColors(emphasis, surface, textPrimary, textSecondary, primaryGradient)
            val buttonColors = ButtonColors(surfaceAlt, textSecondary, emphasis, surface)
            // The fourth slot is a gradient of two h0_2.i values, where light passes
            // primaryGradient. The other fifteen slots match the light group.
            val betCardColors = BetCardColors(
                h0_2.i,
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                0f,
                b0_2.a_2.a(listOf(h0_2.i, h0_2.i)),
                surface,
                surface,
                primaryGradient,
                primaryGradient,
                primary,
                2f,
                textPrimary,
                textSecondary,
                outline,
                surface,
                background,
                textPrimary
            )
            val walletColors = WalletColors(
                surfaceAlt,
                primaryGradient,
                primaryGradient,
                emphasis,
                textPrimary,
                textPrimary,
                2f,
                negative,
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                container,
                h0_2.b(0.5F, h0_2.b),
                h0_2.i,
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                container,
                accentSurface
            )
            // Identical arguments to the light popup group, including the two nulls,
            // RoundedShape.standard, and 28, 20 and 6.
            val popupColors = PopupColors(
                background,
                null,
                textTertiary,
                h0_2.b(0.3F, textTertiary),
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                surface,
                null,
                RoundedShape.standard,
                28,
                20,
                6
            )
            // The second slot is a fixed s1_2.c value, and the text slots use surface and, in one
            // place, surfaceAlt, where light uses textSecondary and textTertiary. From the
            // sixteenth slot onward the list matches light, ending with brushes.panelBrush.
            val detailTabColors = DetailTabColors(
                surface,
                s1_2.c(4285039285L),
                b0_2.a_2.c(listOf(s1_2.c(4282927176L), s1_2.c(4279834905L))),
                h0_2.i,
                surface,
                surface,
                surface,
                surface,
                surface,
                surfaceAlt,
                surface,
                primaryLight,
                1.0F,
                container,
                b0_2.a_2.c(listOf(s1_2.c(4294967295L), s1_2.c(4294309365L))),
                textSecondary,
                textSecondary,
                accentSurface,
                negative,
                textTertiary,
                null,
                brushes.panelBrush
            )
            // Identical argument list to the light tab style group, including 300 and the
            // empty-feedback image resource.
            val tabStyleColors = TabStyleColors(
                surface,
                surface,
                negative,
                surface,
                surface,
                primary,
                primary,
                textSecondary,
                surface,
                surface,
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                primaryGradient,
                surface,
                textSecondary,
                surface,
                background,
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                surface,
                surfaceAlt,
                textTertiary,
                surfaceAlt,
                textSecondary,
                primary,
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                highlight,
                surface,
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                surfaceAlt,
                300,
                R.mipmap.img_empty_feedback
            )
            val frameColors = FrameColors(
                primaryGradient,
                primaryGradient,
                textPrimary,
                textSecondary,
                textPrimary,
                surface,
                primaryGradient,
                LabelColors(emphasis, surfaceAlt, textPrimary, textTertiary),
                highlight,
                0f,
                primary
            )
            val subTabColors = SubTabColors(
                primary,
                container,
                primary,
                primary,
                container,
                highlight,
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                highlight,
                warning,
                container,
                container,
                negative,
                background
            )
            val tryNowColors = TryNowColors(
                surface,
                textTertiary,
                accentSurface,
                textSecondary,
                surfaceAlt,
                emphasis,
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                surface,
                textPrimary,
                negative,
                emphasis,
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                surface,
                textSecondary,
                primary
            )
            val submitButtonColors = SubmitButtonColors(surface, textTertiary, primaryLight, highlight)
            val stateColors = StateColors(surface, textSecondary, surface)
            // Same TabColors arguments as the light object: accentBrush passed as is and two fresh
            // cardBrush-based brushes.
            val tabColors = TabColors(
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush)),
                surface,
                345f,
                outline,
                highlight,
                textSecondary,
                negative,
                accentBrush,
                primary,
                highlight,
                primary,
                GradientShaderBrush(0, ColorListUtils.getColors(cardBrush))
            )
            val topTitleColors = TopTitleColors(surface, emphasis, surface, outline, cardBrush)
            val pairColors = PairColors(emphasis, surface)

            init {
                s1_2.c(4293848814L)
            }

            // Same as the light verify-code group, including the fixed sixth-slot value.
            val verifyCodeColors = VerifyCodeColors(
                surfaceAlt,
                primary,
                emphasis,
                surface,
                surface,
                s1_2.c(4282400832L),
                emphasis,
                surface
            )
            val shadowColors = ShadowColors(s1_2.c(4280229663L), surfaceAlt, surface)
            val inviteColors = InviteColors(emphasis, primary, primary)
            // Declared last in this body. Because it reads only inherited members, moving it does
            // not change its value.
            val tooltipColors = TooltipColors(null, textSecondary, highlight)

            // As in the light object, each of these overrides returns a val built once during
            // construction, with the same rule that the vals are unset while the GameTheme
            // constructor is running.
            override fun betCardColors() = betCardColors

            override fun cardColors() = cardColors

            override fun dividerColors() = dividerColors

            // Builds a new HeaderColors per call from the same fixed value the light theme uses,
            // so header colors are the same in both themes.
            override fun headerColors() = HeaderColors(s1_2.b(2931711))

            override fun tabStyleColors() = tabStyleColors

            override fun searchColors() = searchColors

            override fun stateColors() = stateColors

            override fun indicatorColors() = indicatorColors

            override fun tooltipColors() = tooltipColors

            override fun verifyCodeColors() = verifyCodeColors

            override fun tryNowColors() = tryNowColors

            override fun tabBarColors() = tabBarColors

            override fun badgeColors() = badgeColors

            override fun tabColors() = tabColors

            override fun subTabColors() = subTabColors

            override fun inviteColors() = inviteColors

            override fun topTitleColors() = topTitleColors

            override fun homeListColors() = homeListColors

            override fun avatarColors() = avatarColors

            override fun walletColors() = walletColors

            override fun submitButtonColors() = submitButtonColors

            override fun buttonColors() = buttonColors

            override fun shadowColors() = shadowColors

            override fun bannerColors() = bannerColors

            override fun frameColors() = frameColors

            override fun popupColors() = popupColors

            override fun detailTabColors() = detailTabColors

            override fun pairColors() = pairColors

            // Returns the dark rank table, whose ninth slot is the only one that differs from the
            // light table.
            override fun rankColors() = rankColors
        }
    }
}
