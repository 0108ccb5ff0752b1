package app.venue

import app.home.venueTypeIcon
import com.dravitro.bean.VenueSType

/** A game category's icon in the side bar: the checked one while it is selected. */
fun venueIconRes(type: VenueSType, checked: Boolean): Int? = type.venueTypeIcon(checked)
