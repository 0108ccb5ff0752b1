/*
 * Closes the bonus dialog and clears its verification data in one state update.
 */
package app.ui.bonus

/**
 * 关闭红利弹窗
 */
class HideBonusDialogJob(
    private val viewModel: PrivilegesVM
) {
    suspend fun run() {
        viewModel.setState(
            {
                copy(showBonusDialog = false, verificationGenerate = null)
            }
        )
    }
}
