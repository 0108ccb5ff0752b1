/*
 * Plain holders of theme values: each class only keeps the read-only properties of its constructor
 * and has no logic, so a theme builds one and composables read its fields. They are ordinary
 * classes, not data classes, so two instances with the same values are still unequal and have no
 * generated copy or toString. Most parameters share the type Color, so passing them in another
 * order still compiles and shows up only as wrong colours on screen.
 */
package theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

// Style groups that app.theme3.GameTheme builds from its base colours and that a skin may override.
// Each takes the values in the order GameTheme passes them.

/** Colours of a two-state control: normal start and end, then the border (or disabled) pair. */
class GradientParams(val startColor: Color, val endColor: Color, val borderStart: Color, val borderEnd: Color)

/**
 * Colours of a tab bar, with separate text and icon colours for the selected tab; all ten are
 * Color, so their order is the only check.
 */
class TabStyle(
    val backgroundColor: Color,
    val badgeColor: Color,
    val textColor: Color,
    val selectedTextColor: Color,
    val indicatorColor: Color,
    val disabledColor: Color,
    val iconColor: Color,
    val selectedIconColor: Color,
    val dividerColor: Color,
    val borderColor: Color,
)

/**
 * Colours first, then sizes. itemHeight and the paddings are plain Int, and iconSize and
 * cornerRadius are plain Float, so whoever reads them applies the unit; titleSize and subtitleSize
 * carry theirs as TextUnit.
 */
class ListStyle(
    val selectedColor: Color,
    val textColor: Color,
    val backgroundColor: Color,
    val titleColor: Color,
    val subtitleColor: Color,
    val itemHeight: Int,
    val iconSize: Float,
    val titleSize: TextUnit,
    val titleWeight: FontWeight,
    val subtitleSize: TextUnit,
    val cornerRadius: Float,
    val horizontalPadding: Int,
    val verticalPadding: Int,
)

/**
 * Seven colours of a whole page, from its background and header to the disabled look.
 */
class PageStyle(
    val backgroundColor: Color,
    val titleColor: Color,
    val textColor: Color,
    val iconColor: Color,
    val headerColor: Color,
    val accentColor: Color,
    val disabledColor: Color,
)

class CardStyle(
    val titleColor: Color,
    val textColor: Color,
    val backgroundColor: Color,
    val accentColor: Color,
    val iconColor: Color,
)

/**
 * Thumb and track colours for each checked state, all as flat colours, unlike SwitchColors, whose
 * checked track is a Brush.
 */
class SwitchStyle(
    val checkedThumbColor: Color,
    val checkedTrackColor: Color,
    val uncheckedThumbColor: Color,
    val uncheckedTrackColor: Color,
)

/**
 * Thirty values for a dialog: twenty-three Color fields with five Brush fields spread among them,
 * then a Float cornerRadius and an Int placeholderRes last, so a caller must keep each Brush at
 * its exact position.
 */
class PopupStyle(
    val backgroundColor: Color,
    val titleColor: Color,
    val textColor: Color,
    val hintColor: Color,
    val dividerColor: Color,
    val confirmTextColor: Color,
    val cancelTextColor: Color,
    val iconColor: Color,
    val maskColor: Color,
    val borderColor: Color,
    val headerBrush: Brush,
    val confirmBrush: Brush,
    val disabledColor: Color,
    val highlightColor: Color,
    val lineColor: Color,
    val subTextColor: Color,
    val cancelBrush: Brush,
    val disabledTextColor: Color,
    val errorColor: Color,
    val tagColor: Color,
    val tagBackgroundColor: Color,
    val linkColor: Color,
    val accentColor: Color,
    val bannerBrush: Brush,
    val selectedColor: Color,
    val pressedColor: Color,
    val buttonBrush: Brush,
    val mutedTextColor: Color,
    val cornerRadius: Float,
    val placeholderRes: Int,
)

/**
 * Fourteen values: twelve colours and two Brush fields, for the background and the header.
 */
class MenuStyle(
    val textColor: Color,
    val subTextColor: Color,
    val iconColor: Color,
    val accentColor: Color,
    val disabledColor: Color,
    val selectedColor: Color,
    val backgroundBrush: Brush,
    val headerBrush: Brush,
    val selectedTextColor: Color,
    val borderColor: Color,
    val warningColor: Color,
    val errorColor: Color,
    val dividerColor: Color,
    val highlightColor: Color,
)

/**
 * The selected state has both a flat selectedColor and a selectedBrush, and the background has
 * both backgroundColor and backgroundBrush, so a skin can set either form.
 */
class FrameStyle(
    val borderColor: Color,
    val textColor: Color,
    val selectedTextColor: Color,
    val subTextColor: Color,
    val selectedSubTextColor: Color,
    val accentColor: Color,
    val selectedBrush: Brush,
    val disabledColor: Color,
    val titleColor: Color,
    val selectedColor: Color,
    val backgroundColor: Color,
    val backgroundBrush: Brush,
    val disabledTextColor: Color,
    val iconColor: Color,
    val highlightColor: Color,
)

class ScrollStyle(val trackColor: Color, val thumbColor: Color, val backgroundColor: Color)

class TooltipStyle(val backgroundColor: Color, val textColor: Color, val borderColor: Color, val hintColor: Color)

class BackgroundStyle(val color: Color)

/**
 * One colour for each of seven states, plus a textColor.
 */
class StatusColors(
    val errorColor: Color,
    val textColor: Color,
    val successColor: Color,
    val pendingColor: Color,
    val warningColor: Color,
    val normalColor: Color,
    val processingColor: Color,
    val closedColor: Color,
)

/**
 * The icon tint in its normal, selected and disabled states.
 */
class IconStyle(val tintColor: Color, val selectedColor: Color, val disabledColor: Color)

class AvatarStyle(val borderColor: Color, val backgroundColor: Color, val badgeColor: Color)

/** A colour filter together with the colour it tints with. */
class TintStyle(val filter: ColorFilter, val color: Color, val accentColor: Color)

/** Sizes of list rows and titles. */
class SpacingSpec(
    val rowHeight: Int,
    val startPadding: Float,
    val iconSize: Float,
    val iconPadding: Float,
    val titleSize: TextUnit,
    val titleGap: Int,
    val subtitlePadding: Float,
    val topPadding: Float,
    val bottomPadding: Float,
    val endPadding: Float,
    val badgeSize: Int,
    val buttonHeight: Int,
    val buttonWidth: Int,
    val cornerRadius: Int,
    val subtitleSize: TextUnit,
)
