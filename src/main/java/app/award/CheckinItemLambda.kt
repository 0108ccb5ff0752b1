/*
 * Draws the total-reward banner for a list item from the held state's sumBonus.
 */
package app.award

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class CheckinItemLambda(val state: AwardCheckInUiState) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        renderTotalReward(state.sumBonus)
    }
}
