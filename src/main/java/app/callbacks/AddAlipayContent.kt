/*
 * Renders the Alipay binding form as a callable composable: a tip line, an optional real-name
 * field, the phone verification view, a confirm button, a help notice and a loading overlay. All
 * typed input lives in the BindOrAuthPhoneViewModel. This class reads that input to decide what to
 * show and whether the button is enabled, and passes edits and the confirm action back to the view
 * model. The caller supplies hasRealName and tips as State objects, so they are re-read on each
 * recomposition and can reshape the form without a new instance.
 */
package app.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.auth.BindOrAuthPhoneViewModel
import app.auth.PhoneVerifyView
import app.common.filledButtonColors
import app.compose.fieldBackground
import app.mine.ui.PrivacyNotice
import theme.appColors
import app.ui.LengthLimit
import app.ui.LineDivider
import app.ui.PrimaryButton
import app.ui.TextFieldWithIcon
import app.ui.TipText
import app.ui.placeholder.LoadingOverlay
import app.userdata.MemberInfoState

/**
 * Holds what invoke needs across recompositions; focusManager is not used for drawing and is only
 * handed to bindAlipay when the button is pressed.
 */
class AddAlipayContent(
    val vm: BindOrAuthPhoneViewModel,
    val focusManager: k1.k_2,
    val hasRealName: State<Boolean>,
    val navCtr: NavController,
    val tips: State<String>
) {
    /**
     * contentPadding comes from the surrounding scaffold and is applied to the outer column so the
     * form clears its bars.
     */
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        Column(modifier = Modifier.padding(contentPadding).fillMaxSize()) {
            Column(modifier = androidx.compose.foundation.layout.i.t(Modifier.fillMaxWidth()).padding(top = 14.dp)) {

                // A non-empty tip is also what keeps the confirm button disabled, so the user sees
                // the message and the button state change together.
                TipText(modifier = Modifier.padding(start = 14.dp, bottom = 10.dp), text = tips.value)
                // The same hasRealName flag is checked again in the button's enabled condition, so
                // hiding this section also drops the real-name requirement; the field below uses a
                // remembered filter list so the 40-character LengthLimit instance survives
                // recompositions.
                if (hasRealName.value) {
                    Text(
                        "真实姓名",
                        modifier = Modifier.padding(start = 14.dp),
                        style = TextStyle(color = appColors().textTitle, fontSize = 16.sp, fontWeight = s2.c0_2.i)
                    )
                    // The stored name, when present, is shown read-only instead of the typed one
                    TextFieldWithIcon(
                        modifier = Modifier.height(40.dp).fillMaxWidth().fieldBackground().padding(horizontal = 14.dp),
                        text = MemberInfoState.current().alipayName.ifEmpty { vm.realName },
                        hint = "请输入您的真实姓名",
                        enabled = MemberInfoState.current().alipayName.isEmpty(),
                        onValueChange = { vm.onRealNameChange(it) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                        maxLines = 1,
                        fontSize = 16.sp,
                        filters = remember { mutableListOf(LengthLimit(40)) }
                    )
                    LineDivider(modifier = Modifier.padding(horizontal = 14.dp), color = appColors().divider)
                }
                // Shares the same view model, so the phone number and code entered here are the
                // values that isPhoneValid and code.length test at the button.
                PhoneVerifyView(
                    modifier = Modifier.fillMaxWidth().padding(top = 14.dp, bottom = 6.dp),
                    label = "",
                    onSend = {},
                    showTitle = false,
                    fontSize = 16.sp,
                    vm = vm
                )
            }
            // All four conditions must hold. For example, with hasRealName false, a valid phone
            // and no tip, the code "12345" keeps the button disabled and a sixth digit enables it.
            // The label is the longer one only while no Alipay account is stored.
            PrimaryButton(
                modifier = Modifier.padding(start = 14.dp, top = 30.dp, end = 14.dp).fillMaxWidth().height(44.dp),
                text = if (MemberInfoState.current().alipayAccount.isEmpty()) "确认绑定" else "确认",
                onClick = { vm.bindAlipay(focusManager, hasRealName.value) },
                enabled = vm.isPhoneValid && tips.value.isEmpty() && vm.code.length == 6
                        && (!hasRealName.value || vm.realName.isNotEmpty()),
                colors = filledButtonColors(appColors().accent().primary)
            )
            PrivacyNotice(
                navCtr,
                privacyText = "如需帮助，请 ",
                textColor = m1.h0_2.i,
                contentPadding = PaddingValues(top = 24.dp, bottom = 14.dp)
            )
            // Shown while vm.isLoading is true.
            LoadingOverlay(isLoading = vm.isLoading.value)
        }
    }


}
