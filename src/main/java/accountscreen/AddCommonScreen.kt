/*
 * Builds the add-account form. Four length-capped text fields write straight into the view model's
 * MutableState holders, and the bound-phone field is checked on every recomposition. The confirm
 * button stays disabled until all four fields are non-empty and that check passes. A tap hands
 * phoneVm to vm.addAccount, and the callback's result decides whether the list page is told and
 * the form closes; on false the form stays open with the input kept.
 */
package accountscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.auth.BindOrAuthPhoneViewModel
import app.binding.BindingScreen
import app.sport.content.AddCommonVm
import app.ui.AppScaffold
import app.ui.AppTopBar
import app.ui.MaxLengthFilter
import app.ui.textStyle
import widget.PrimaryButton
import widgets.FormDivider
import widgets.FormErrorText
import widgets.InputField

/**
 * The form of a withdrawal account of another type (AddCommonRoute; the 汇旺 accounts). Its fields go
 * out under WalletApi.addHuiwangAccount's names: alias (vm.realName), address (vm.phone2), huiwangPhone
 * (vm.idNumber) and huiwangAccountId (vm.smsCode); the phone code is asked for on submit. On success
 * the list page is told (SUCCESS = the type's code) and the form closes.
 */
@Composable
fun AddCommonScreen(nav: NavController, vm: AddCommonVm) {
    val type = vm.accountType
    val phoneVm: BindOrAuthPhoneViewModel = viewModel()
    val error = when {
        // Empty input gives no error, so a blank field is not flagged before typing. Otherwise the
        // whole value must be 6 to 15 digits: "12345" gives the error and "1234567" passes. The
        // field's cap of 15 matches the upper bound.
        vm.idNumber.value.isNotEmpty() && !vm.idNumber.value.matches(Regex("\\d{6,15}")) -> "请输入正确的手机号码"
        else -> ""
    }
    AppScaffold(topBar = { AppTopBar("添加${type.title}账户", onBack = { nav.popBackStack() }) }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize().padding(vertical = 14.dp)) {
            FormErrorText(Modifier.padding(start = 14.dp, bottom = 6.dp), error)
            Field("别名", "别名能便于区分您名下的${type.title}账户", vm.realName, 20)
            Field("${type.title}账号", "请输入${type.title}账号", vm.phone2, 40)
            Field("${type.title}手机号", "请输入${type.title}绑定的手机号码", vm.idNumber, 15, KeyboardType.Number)
            Field("${type.title}ID", "请输入${type.title}ID", vm.smsCode, 40)
            BindingScreen(nav, phoneVm)
            // Read during composition, so each keystroke recomputes it; together with
            // error.isEmpty() it gates the button.
            val filled = listOf(vm.realName, vm.phone2, vm.idNumber, vm.smsCode).all { it.value.isNotEmpty() }
            PrimaryButton(
                modifier = Modifier.padding(14.dp).fillMaxWidth().height(44.dp),
                text = "确认添加",
                enabled = filled && error.isEmpty(),
                onClick = {
                    vm.addAccount(phoneVm) { ok ->
                        if (ok) {
                            // Written before popBackStack so the previous entry can still be
                            // reached; with no previous entry the write is skipped, but the form
                            // still closes.
                            nav.previousBackStackEntry?.savedStateHandle?.set("SUCCESS", type.code)
                            nav.popBackStack()
                        }
                    }
                },
            )
        }
    }
}

/**
 * The label, the input and the divider go into the caller's Column, so each Field call stacks
 * three rows. MaxLengthFilter(max) caps what onValueChange can write into state.
 */
@Composable
private fun Field(label: String, hint: String, state: MutableState<String>, max: Int, keyboard: KeyboardType = KeyboardType.Text) {
    Text(label, Modifier.padding(start = 14.dp, top = 14.dp), style = textStyle(16.sp, 22.sp))
    InputField(
        modifier = Modifier.height(40.dp).fillMaxWidth().padding(horizontal = 14.dp),
        value = state.value,
        placeholder = hint,
        onValueChange = { state.value = it },
        keyboardOptions = KeyboardOptions(keyboardType = keyboard),
        filters = listOf(MaxLengthFilter(max)),
    )
    FormDivider(Modifier.padding(horizontal = 14.dp))
}
