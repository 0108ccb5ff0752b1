package bankcard

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.api.request.WalletApi
import app.auth.BindOrAuthPhoneViewModel
import app.ui.ErrorViews
import app.verify.awaitPhoneCode
import com.dravitro.api.param.InsertBankParam
import com.dravitro.business.wallet.account.AccountType
import kotlinx.coroutines.launch

/**
 * The form's 下一步 (ViewModelLaunchLambda's BankCardCoroutine): the code sent to the member's phone,
 * then the card; on success the list page is told (SUCCESS = the type's code) and the form closes.
 */
suspend fun BankCardCoroutine(phoneViewModel: BindOrAuthPhoneViewModel, viewModel: BankCardViewModel, nav: NavController) {
    val phoneCode = awaitPhoneCode(false, phoneViewModel) ?: return
    viewModel.loading.value = true
    WalletApi.insertBankCard(
        InsertBankParam(
            address = viewModel.bankAddress.value,
            cardNum = viewModel.cardNumber,
            code = viewModel.selectedBank.value.id,
            phone = phoneCode.realPhone,
            phoneCode = phoneCode.code,
            realName = viewModel.holderName,
            bankType = viewModel.selectedCardType.value.getValue(),
        )
    ).onSuccess {
        ErrorViews.showToast("添加成功")
        nav.previousBackStackEntry?.savedStateHandle?.set("SUCCESS", AccountType.LOCAL.code)
        nav.popBackStack()
    }.onFailure {
        ErrorViews.showErrorToast(it)
    }
    viewModel.loading.value = false
}

/** Submits the bank-card form (the phone view model asks for the code). */
fun BindOrAuthPhoneViewModel.submit(viewModel: BankCardViewModel, nav: NavController) {
    viewModel.viewModelScope.launch { BankCardCoroutine(this@submit, viewModel, nav) }
}
