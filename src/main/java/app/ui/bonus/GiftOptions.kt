package app.ui.bonus

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.invite.PrizeTypeItem
import com.dravitro.bean.DepositVenues

/** The deposit-reward dialog's reward types, one per prize type, sharing the selected index. */
fun LazyListScope.giftOptions(venues: DepositVenues, selected: MutableState<Int>) {
    val item = PrizeTypeItem(venues.prizeTypes, selected)
    items(venues.prizeTypes.size) { item(this, it) }
}
