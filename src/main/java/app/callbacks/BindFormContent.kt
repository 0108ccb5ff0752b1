package app.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.auth.BindOrAuthPhoneViewModel
import app.binding.BindingScreen
import app.util2.ValidationPatterns
import app.verify.awaitPhoneCode
import app.wallet.virtual.AddVirtualVm
import app.wallet.virtual.addVirtualCoroutine
import com.dravitro.bean.VirtualProtocol
import com.dravitro.business.wallet.account.AccountType
import kotlinx.coroutines.launch
import support.HelpFooter
import widget.PrimaryButton

/**
 * Scaffold content: a scrollable column holding the form, the confirm button and the help notice.
 * 确认添加 asks for the code sent to the member's phone (the 身份认证 sheet), then sends the account;
 * on success the list page is told (SUCCESS = the type's code) and the form closes.
 */
@Composable
fun BindFormContent(contentPadding: PaddingValues, navController: NavHostController, viewModel: AddVirtualVm) {
    Column(Modifier.padding(contentPadding).fillMaxSize().verticalScroll(rememberScrollState())) {
        Column(Modifier.fillMaxWidth().padding(vertical = 14.dp)) {
            // Address must match the selected protocol; otherwise the phone number is checked
            // when the member has no bound number yet.
            val errorText = when {
                viewModel.address.value.isNotEmpty() && !(
                    if (viewModel.selectedProtocol.value.protocol == VirtualProtocol.TRC20) {
                        ValidationPatterns.trc20Address
                    } else {
                        ValidationPatterns.otherAddress
                    }
                ).matches(viewModel.address.value) ->
                    "您的虚拟币地址与协议不对应，请再次检查"
                else -> ""
            }
            // An empty string means no error is shown.
            AddVirtualCard(errorText, viewModel)
            val phoneVm: BindOrAuthPhoneViewModel = viewModel()
            BindingScreen(navController, phoneVm)
            // Confirm is enabled only with an alias, an input value and no tip shown
            PrimaryButton(
                modifier = Modifier.padding(start = 14.dp, top = 14.dp, end = 14.dp).fillMaxWidth().height(44.dp),
                text = "确认添加",
                enabled = viewModel.holderName.value.isNotEmpty() && viewModel.addressInput().isNotEmpty() && errorText.isEmpty(),
                onClick = {
                    viewModel.viewModelScope.launch {
                        val verified = awaitPhoneCode(false, phoneVm) ?: return@launch
                        viewModel.code = verified.code
                        viewModel.fullPhone = verified.realPhone
                        viewModel.loading.value = true
                        viewModel.addVirtualCoroutine { ok ->
                            if (ok) {
                                navController.previousBackStackEntry?.savedStateHandle?.set("SUCCESS", AccountType.VIRTUAL.code)
                                navController.popBackStack()
                            }
                        }
                    }
                },
            )
        }
        HelpFooter(navController, text = "如需帮助，请", textColor = androidx.compose.ui.graphics.Color.Blue, contentPadding = PaddingValues(top = 24.dp, bottom = 14.dp))
    }
}
