package app.theme3

import androidx.compose.ui.graphics.Color

/** The colours of a page with a picture header (the customer-service page). */
class PageColors(
    val headerBackground: Color,
    val headerContent: Color,
    val title: Color,
    val subtitle: Color,
    val background: Color,
)

fun GameTheme.pageColors(): PageColors =
    PageColors(headerBackground, titleColor, titleColor, secondaryText, pageBackground)
