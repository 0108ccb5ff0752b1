/*
 * Builds the bank-card form: holder name, card-type grid, card number, bank and address selectors,
 * then a next button and a help footer. Every field value is read from BankCardViewModel, and
 * edits go back through its update and open-picker methods. The picker sheets themselves are drawn
 * by BankCardScreen when the view model's visibility flags are set. An error message is worked out
 * again from the view model's values on each recomposition. It is shown above the form and also
 * gates the next button, which submits through a separately obtained verification view model.
 */
package app.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import bankcard.BankCardViewModel
import buttons.primaryButtonColors
import modifiers.fieldBackground
import support.HelpFooter
import theme.appColors
import app.ui.textStyle as appTextStyle
import validation.InputRules
import app.auth.BindOrAuthPhoneViewModel as VerifyViewModel
import app.binding.BindingScreen
import bankcard.submit
import widget.DigitFilter as DigitsOnlyFilter
import widgets.FormDivider
import widgets.FormErrorText
import widgets.InputField
import app.ui.LabelFormatter
import app.ui.MaxLengthFilter
import widget.PrimaryButton
import widgets.SelectRow
import widgets.SelectRowHeight

@Composable
fun BankCardFormContent(contentPadding: PaddingValues, viewModel: BankCardViewModel, navigator: NavController) {
    Column(
        modifier = Modifier.padding(contentPadding).fillMaxSize().padding(vertical = 14.dp)
    ) {
        val selectedBank = viewModel.selectedBank
        val bankAddress = viewModel.bankAddress
        // First problem in the form to show; empty when everything entered is valid
        val errorMessage = run {
            // The name check runs only when the field is editable and non-empty, so a name that
            // cannot be edited is never flagged. A one-character name fails and a two-character
            // one passes.
            if (viewModel.nameEditable && viewModel.holderName.isNotEmpty()) {
                if (viewModel.holderName.length <= 1) {
                    return@run "请输入持卡人姓名，仅支持中文、英文、符号\"·\""
                }
            }
            // The checks run in order and the first failure returns, so an invalid name hides a
            // bad card number. An empty card field skips the rule check, so a blank form shows no
            // error.
            if (viewModel.cardNumber.isNotEmpty()) {
                if (!InputRules.bankCardNumber.matches(viewModel.cardNumber)) {
                    return@run "请输入正确的银行卡号"
                }
            }
            // The bank and address are demanded only once both text fields are filled, and an
            // empty bank id counts as no bank chosen. For example, with a valid name and card
            // number but no bank, the message is the bank prompt and the button stays disabled.
            if (viewModel.holderName.isNotEmpty() && viewModel.cardNumber.isNotEmpty()) {
                when {
                    selectedBank.value.id.isEmpty() -> "请选择开户银行"
                    bankAddress.value.isEmpty() -> "请选择开户银行地址"
                    else -> ""
                }
            } else {
                ""
            }
        }
        FormErrorText(Modifier.padding(start = 14.dp, bottom = 6.dp), errorMessage)
        Text(
            "持卡人姓名",
            modifier = Modifier.padding(start = 14.dp),
            style = appTextStyle(16.sp, 22.sp)
        )
        InputField(
            modifier = Modifier.height(40.dp).fillMaxWidth().fieldBackground().padding(horizontal = 14.dp),
            value = viewModel.holderName,
            placeholder = "请输入持卡人姓名，仅支持中文、英文、符号\"·\"",
            enabled = viewModel.nameEditable,
            onValueChange = { viewModel.updateHolderName(it) },
            maxLines = 1,
            fontSize = 16.sp,
            filters = remember { mutableStateListOf(MaxLengthFilter(20)) }
        )
        FormDivider(Modifier.padding(horizontal = 14.dp))
        Text(
            "银行卡类型",
            modifier = Modifier.padding(start = 14.dp, top = 14.dp),
            style = appTextStyle(16.sp, 22.sp)
        )
        // Adaptive columns are at least 88dp wide, with 10dp gaps. On a 360dp-wide screen the grid
        // gets 332dp after padding, giving (332+10)/(88+10), which is 3 columns. The height is
        // capped at 300dp so the grid cannot grow without bound inside the Column.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(88.dp),
            modifier = Modifier.padding(start = 14.dp, top = 14.dp, end = 14.dp).fillMaxWidth().heightIn(max = 300.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            bankCardTypeItems(viewModel)
        }
        FormDivider(Modifier.padding(14.dp))
        Text(
            "银行卡号",
            modifier = Modifier.padding(start = 14.dp),
            style = appTextStyle(16.sp, 22.sp)
        )
        InputField(
            modifier = Modifier.height(40.dp).fillMaxWidth().fieldBackground().padding(horizontal = 14.dp),
            value = viewModel.cardNumber,
            placeholder = "请输入银行卡号",
            onValueChange = { viewModel.updateCardNumber(it) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            maxLines = 1,
            fontSize = 16.sp,
            filters = remember { listOf<LabelFormatter>(DigitsOnlyFilter(), MaxLengthFilter(19)) }
        )
        FormDivider(Modifier.padding(start = 14.dp, end = 14.dp, bottom = 6.dp))
        Text(
            "请认真校对银行卡号，卡号错误资金将无法到账",
            modifier = Modifier.padding(horizontal = 14.dp),
            style = TextStyle(color = appColors().tipText, fontSize = 12.sp)
        )
        Text(
            "所属银行",
            modifier = Modifier.padding(start = 14.dp, top = 14.dp),
            style = appTextStyle(16.sp, 22.sp)
        )
        SelectRow(
            modifier = Modifier.fillMaxWidth().height(SelectRowHeight).padding(horizontal = 14.dp),
            text = selectedBank.value.name,
            placeholder = "请选择开户银行",
            fontSize = 16.sp,
            showArrow = true,
            onClick = { viewModel.openBankPicker() }
        )
        FormDivider(Modifier.padding(horizontal = 14.dp))
        Text(
            "开户地址",
            modifier = Modifier.padding(start = 14.dp, top = 14.dp),
            style = appTextStyle(16.sp, 22.sp)
        )
        SelectRow(
            modifier = Modifier.fillMaxWidth().height(SelectRowHeight).padding(horizontal = 14.dp),
            text = bankAddress.value,
            placeholder = "请选择开户银行地址",
            fontSize = 16.sp,
            showArrow = true,
            onClick = { viewModel.openAddressPicker() }
        )
        FormDivider(Modifier.padding(start = 14.dp, bottom = 14.dp))
        // The same instance goes to BindingScreen and to the button's submit call.
        val verifyViewModel: VerifyViewModel = viewModel()
        // The binding UI is composed inline here, sharing its view model with the submit call
        // below.
        BindingScreen(navigator, verifyViewModel)
        PrimaryButton(
            modifier = Modifier.padding(horizontal = 14.dp).fillMaxWidth().height(44.dp),
            text = "下一步",
            enabled = viewModel.holderName.isNotEmpty() && viewModel.cardNumber.isNotEmpty() && errorMessage.isEmpty(),
            colors = primaryButtonColors(appColors().primary),
            onClick = { verifyViewModel.submit(viewModel, navigator) }
        )
        HelpFooter(
            navigator,
            text = "如需帮助，请",
            textColor = Color.Blue,
            contentPadding = PaddingValues(top = 24.dp, bottom = 14.dp)
        )
    }
}
