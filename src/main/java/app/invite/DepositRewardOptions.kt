package app.invite

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.dravitro.bean.DepositVenues

/** The deposit-reward dialog's venue chips, one per venue, sharing the selected index. */
fun LazyListScope.venueOptions(venues: DepositVenues, selected: MutableState<Int>) {
    val item = DepositVenueItem(venues.venues, selected)
    items(venues.venues.size) { item(this, it) }
}
