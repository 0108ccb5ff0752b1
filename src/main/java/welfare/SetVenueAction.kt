/*
 * A no-argument callable that writes its fixed hall option into shared Compose state when invoked.
 */
package welfare

import androidx.compose.runtime.MutableState
import app.data.HallOption

internal class SetVenueAction(
    private val item: HallOption,
    private val state: MutableState<HallOption>,
) : () -> Unit {
    override fun invoke() {
        state.value = item
    }
}
