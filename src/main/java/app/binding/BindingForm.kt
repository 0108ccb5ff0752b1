/*
 * Lays out the bind form inside the slot padding: a tip line, an optional real-name field, the
 * phone and code input, a confirm button, a help notice and a loading overlay. Text typed in the
 * name field is kept in viewModel.phone3, and the button both checks and submits that value. The
 * button enables only once every input condition holds, and its click clears focus before calling
 * viewModel.submit. The overlay follows viewModel.submitting, so it shows while a submit is
 * running.
 */
package app.binding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.auth.BindOrAuthPhoneViewModel
import app.auth.PhoneCodeInput
import app.ui.placeholder.LoadingOverlay
import app.mine.ui.PrivacyNotice
import app.theme3.ThemeState
import app.ui.LineDivider as DividerLine
import app.ui.captionTextButton
import app.ui.MaxLengthFilter
import app.ui.TipText
import app.ui.TextFieldCore as TextFieldWithIcon
import app.userdata.MemberInfoState

/**
 * 绑定表单：content 插槽承载。
 */
@Composable
internal fun BindingForm(
    viewModel: BindOrAuthPhoneViewModel,
    focusManager: FocusManager,
    showNameField: State<Boolean>,
    navController: NavController,
    phoneInput: State<String>,
    contentPadding: PaddingValues,
) {
    Column(
        modifier = Modifier.padding(contentPadding).fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(top = 14.dp),
        ) {
            // Shows the phoneInput text; the confirm button stays disabled until this text is
            // empty.
            TipText(Modifier.padding(start = 14.dp, bottom = 10.dp), phoneInput.value)

            // The name label, field and divider appear only while showNameField is true; when it
            // is false, the button ignores phone3 and an empty name is submitted.
            if (showNameField.value) {
                Text(
                    text = "真实姓名",
                    modifier = Modifier.padding(start = 14.dp),
                    style = TextStyle(
                        color = ThemeState.colorScheme.textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    )
                )
                // 最多 40 个字符
                val filters = remember { listOf(MaxLengthFilter(40)) }
                // With a stored member name, the field shows that name read-only; with none, it
                // shows and edits viewModel.phone3, capped at 40 characters by the filter.
                TextFieldWithIcon(
                    modifier = Modifier.height(40.dp).fillMaxWidth().padding(horizontal = 14.dp),
                    value = if (MemberInfoState.memberInfo.name.isEmpty()) viewModel.phone3.value else MemberInfoState.memberInfo.name,
                    hint = "请输入您的真实姓名",
                    enabled = MemberInfoState.memberInfo.name.isEmpty(),
                    onValueChange = {
                        viewModel.phone3.value = it
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                    maxLines = 1,
                    fontSize = 16.sp,
                    filters = filters,
                )
                DividerLine(
                    modifier = Modifier.padding(horizontal = 14.dp),
                    color = ThemeState.colorScheme.divider,
                )
            }

            PhoneCodeInput(
                modifier = Modifier.fillMaxWidth().padding(top = 14.dp, bottom = 6.dp),
                label = "",
                onLabelClick = {},
                showLabel = false,
                fontSize = 16.sp,
                viewModel = viewModel,
            )
        }

        // The button is enabled only when all of these hold: codeRequest is non-null, phoneInput
        // is empty, getCode() has exactly 6 characters, and phone3 is non-empty if the name field
        // shows. For example, with the name field shown, a 6-character code and an empty phone3,
        // the button stays disabled. The label reads "确认绑定" only while the stored phone is empty.
        captionTextButton(
            label = if (MemberInfoState.memberInfo.phone.isEmpty()) "确认绑定" else "确认",
            modifier = Modifier.padding(start = 14.dp, top = 30.dp, end = 14.dp).fillMaxWidth().height(44.dp),
            enabled = viewModel.codeRequest.value != null && (phoneInput.value.isEmpty()
                    && viewModel.getCode().length == 6 && (showNameField.value && viewModel.phone3.value.isNotEmpty() || !showNameField.value)),
            onClick = {
                focusManager.clearFocus()
                viewModel.submit(if (showNameField.value) viewModel.phone3.value else "")
            },
        )

        // Places the help notice below the button on a transparent background.
        PrivacyNotice(
            nav = navController,
            text = "如需帮助，请 ",
            backgroundColor = Color.Transparent,
            padding = PaddingValues(top = 24.dp, bottom = 14.dp),
        )

        // 提交中的遮罩层
        LoadingOverlay(visible = viewModel.submitting.value)
    }
}
