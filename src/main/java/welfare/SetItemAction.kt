/*
 * Wraps a click handler that stores one fixed bonus type into shared Compose state.
 */
package welfare

import androidx.compose.runtime.MutableState
import app.data.BonusType

internal class SetItemAction(
    private val item: BonusType,
    private val state: MutableState<BonusType>,
) : () -> Unit {
    override fun invoke() {
        state.value = item
    }
}
