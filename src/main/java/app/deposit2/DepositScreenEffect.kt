/*
 * Wraps one detail-loading call so it can be invoked like a suspend function.
 */
package app.deposit2

class DepositScreenEffect(
    private val viewModel: DepositActivityViewModel,
    private val step: Int,
    private val onAction: DepositType
) {
    suspend operator fun invoke() {
        // Forwards the stored step and onAction unchanged.
        viewModel.loadActivityDetails(step, onAction)
    }
}
