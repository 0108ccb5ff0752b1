/*
 * Holds one immutable snapshot of the privileges screen: loading and error, the loaded Privileges,
 * the venue and VIP-level selection, dialog visibility and step values, the typed apply amount and
 * the eligibility result.
 */
package privileges

import com.dravitro.business.activity.vip.privileges.data.remote.VerificationGenerate
import com.dravitro.business.activity.vip.privileges.domain.model.BalanceData
import unnamed.DialogColumn
import app.vip.model.GameVenue
import app.vip.model.Privileges

/**
 * The defaults describe a state where nothing is loaded and no dialog is shown. selectedVipLevel
 * and applyBonusDialogStep start at 1, while index and currentStep start at 0. A null
 * eligibilityResult holds no result.
 */
data class PrivilegesViewState(
    val isLoading: Boolean=false,
    val error: Throwable? = null,
    val data: Privileges?=null,
    val venueSelectorExpanded: Boolean=false,
    val index:Int=0,
    val selectedVenue: GameVenue?=null,
    val showBonusDialog: Boolean=false,
    val showApplyDialog: Boolean=false,
    val isFirstStep: Boolean=true,
    val balanceData: BalanceData?=null,
    val currentStep: Int=0,
    val inputAmount: String="",
    val dialogColumns: List<DialogColumn> = emptyList(),
    val applyBonusDialogLoading: Boolean=false,
    val verificationGenerate: VerificationGenerate?=null,
    val selectedVipLevel: Int = 1,
    val applyBonusDialogVisible: Boolean = false,
    val applyBonusDialogStep: Int = 1,
    val applyBonusDialogError: String? = null,
    val eligibilityResult: Boolean? = null,
)
