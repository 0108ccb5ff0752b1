package app.venue2

import androidx.annotation.DrawableRes

/**
 * Icon and badge are optional and default to null; content draws the tab's page.
 */
class VenueTab(
    val title: String,
    @DrawableRes val iconRes: Int? = null,
    @DrawableRes val badgeRes: Int? = null,
    val content: @androidx.compose.runtime.Composable () -> Unit
)
