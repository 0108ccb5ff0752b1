/*
 * Holds the immutable deposit form state. DepositScreen reads it to decide whether to show the
 * confirmation dialog and to fill in its values.
 */
package app.deposit2

data class DepositUiState(
    val selectedCategory: SelectType = SelectType(),
    val selectedVenue: SelectType = SelectType(),
    val depositAmount: String = "",
    val receiveBonus: Double = 0.0,
    val flowRequirements: Double = 0.0,
    val isSubmitEnabled: Boolean = false,
    val formType: FormType = FormType.FIRST_DEPOSIT,
    val showApplyDialog: Boolean = false
)
