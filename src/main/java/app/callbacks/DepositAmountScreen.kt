/*
 * Builds the deposit amount form: a grid of preset chips, an optional free-entry field, a range
 * warning and the submit button. All of them read or write one amount string held in vm.account,
 * so chip taps, typed text and the range check stay in step. The bean supplies the allowed range
 * and decides whether the text field shows. Submitting hands the bean, the phone binding view
 * model and the navigator to vm.submitDeposit.
 */
package app.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth.BindOrAuthPhoneViewModel
import app.button.primaryButtonColors
import app.deposit.DepositVm
import app.binding.BindingScreen as BindOrAuthPhoneDialog
import theme.appColors
import app.ui.FieldShape
import app.ui.clearFocusOnKeyboardDismiss
import widget.PrimaryButton as AppButton
import app.ui.TextFieldCore as AppTextField
import widget.ButtonHeight
import com.dravitro.bean.DepositTypeBean

@Composable
fun DepositScreen(nav: androidx.navigation.NavController, vm: DepositVm, bean: DepositTypeBean) {
    // Set only by the text field's focus callback; it drives that field's border color.
    val isFocused = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 14.dp)) {
        Text(
            text = "存款金额",
            style = TextStyle(color = appColors().textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        )

        // Grid of preset amounts
        val gridContent: LazyGridScope.() -> Unit = remember(vm) {
            {
                val options = vm.amountOptions
                // Each item's content type comes from NullValueLambda, so every chip reports null
                // and all chips share one content type.
                items(count = options.size, contentType = ListIndexLambda(NullValueLambda, options)) { index ->
                    AmountChipContent(options, vm).invoke(this, index)
                }
            }
        }
        // Adaptive columns fit as many 78 dp cells as the width allows, and heightIn caps the grid
        // at 300 dp.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(78.dp),
            modifier = Modifier.padding(top = 14.dp).fillMaxWidth().heightIn(max = 300.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            content = gridContent
        )

        val amount = vm.account
        // True when the entered amount lies outside the allowed range
        val isOutOfRange = remember(amount, bean) {
            // derivedStateOf reads vm.account.value, so the flag recomputes on every amount
            // change, while remember keys only on the state holder and the bean.
            derivedStateOf {
                val value = vm.account.value.toDoubleOrNull()
                // A non-numeric or empty amount never counts as out of range. A missing or
                // unparsable bound falls back to the value itself, so that side always passes.
                // Example: min "100", max "5000" and amount "50" give 50 < 100, so the result is
                // true; amount "abc" parses to null, so the result is false.
                bean.hasAmountRange() && value != null &&
                    (value < (bean.minAmount.toDoubleOrNull() ?: value) ||
                        value > (bean.maxAmount.toDoubleOrNull() ?: value))
            }
        }

        // Free entry is offered only in amount mode 0; in other modes the chips are the only way
        // to set the amount.
        if (bean.amountMode == 0) {
            val onFocusChange: (FocusState) -> Unit = remember(vm) {
                { state: FocusState -> isFocused.value = state.isFocused }
            }
            // Border priority: the out-of-range warning color wins over the focused primary color,
            // and an idle in-range field has no visible border.
            val fieldModifier = Modifier.padding(top = 14.dp).fillMaxWidth().height(40.dp)
                .clearFocusOnKeyboardDismiss()
                .onFocusChanged(onFocusChange)
                .background(appColors().fieldBackground, FieldShape)
                .border(
                    0.5.dp,
                    if (isOutOfRange.value) appColors().extended.warning
                    else if (isFocused.value) appColors().primary else Color.Transparent,
                    RoundedCornerShape(10.dp)
                )
                .padding(horizontal = 10.dp)
            val hint = if (bean.hasAmountRange()) "请输入" + bean.minAmount + "-" + bean.maxAmount + "元" else "请输入存款金额"
            val onValueChange: (String) -> Unit = remember(vm) {
                { value: String -> vm.setAccount(value) }
            }
            // Each keystroke is stored as typed through vm.setAccount, and the field displays
            // vm.account.value.
            AppTextField(fieldModifier, vm.account.value, hint, onValueChange = onValueChange)
        }

        if (isOutOfRange.value) {
            Text(
                text = "单笔存款金额：" + bean.minAmount + "-" + bean.maxAmount + "元",
                modifier = Modifier.padding(top = 6.dp),
                style = TextStyle(color = appColors().error, fontSize = 12.sp, fontWeight = FontWeight.Normal)
            )
        }

        Box(Modifier.padding(top = 24.dp).fillMaxWidth(), contentAlignment = Alignment.Center) {
            // Composition fails here with an error when no ViewModelStoreOwner is provided.
            val owner = LocalViewModelStoreOwner.current
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val phoneVm = viewModel<BindOrAuthPhoneViewModel>(viewModelStoreOwner = owner)
            // The binding dialog shares phoneVm with the submit action, which passes it to
            // vm.submitDeposit.
            BindOrAuthPhoneDialog(nav, phoneVm)
            val buttonModifier = Modifier.size(appColors().extended.buttonWidth, ButtonHeight)
            // Submitting needs a non-empty amount inside the range. A non-numeric entry still
            // enables the button, because the range check ignores it.
            val canDeposit = vm.account.value.length > 0 && !isOutOfRange.value
            val buttonColors = primaryButtonColors(appColors().extended.buttonBackground)
            // Focus is cleared and the keyboard hidden before vm.submitDeposit runs; a null
            // keyboard controller is skipped.
            val onDeposit = remember(focusManager, vm, bean, phoneVm, nav, keyboardController) {
                {
                    focusManager.clearFocus()
                    keyboardController?.hide()
                    vm.submitDeposit(bean, phoneVm, nav)
                }
            }
            AppButton(
                modifier = buttonModifier,
                text = "立即存款",
                onClick = onDeposit,
                enabled = canDeposit,
                colors = buttonColors
            )
        }
    }
}
