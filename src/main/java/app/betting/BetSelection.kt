package app.betting

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import com.dravitro.business.sport.bean.HandicapItemBean

/** The odds cells on the bet slip, as the odds lists see them. */
object BetSelection {
    /** The cells picked (newest first); read in composition, it follows the slip. */
    val items: List<HandicapItemBean> get() = BettingViewModel.sharedOrders.map { it.handicapItemBean }

    /** A tap on a cell: puts it on the slip, or takes it off when it is there. */
    fun toggle(item: HandicapItemBean, offset: Offset, size: IntSize) = BettingViewModel.OrderAdder.addOrder(offset, size, item)
}
