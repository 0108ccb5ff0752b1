/*
 * Holds one BetRecordDaysTotal and, when invoked from a lazy item scope, draws it as a day-total
 * row through BetRecordUi.DayTotalRow.
 */
package app.bet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dravitro.bean.BetRecordDaysTotal

class BetRecordDaysHeader(
    private val daysTotal: BetRecordDaysTotal
) {
    @Composable
    operator fun invoke(stickyHeader: LazyItemScope) {
        BetRecordUi.DayTotalRow(null, daysTotal = daysTotal)
    }
}
