package app.venue2

import androidx.annotation.DrawableRes

/**
 * Icon, badge and text style are optional and default to null.
 */
class VenueTab(
    val title: String,
    @DrawableRes val iconRes: Int? = null,
    @DrawableRes val badgeRes: Int? = null,
    val textStyle: b1.a? = null
)
