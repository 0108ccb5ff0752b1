/*
 * Lays out a scrollable Alipay account form whose state lives in AddAlipayVm. Text edits write
 * straight into the view model's fields, and the next composition reads them back. The QR box
 * shows one of three things: an add icon when no image path is set, the local image with a delete
 * badge once a path is set, or a progress indicator over the image while vm.urlField is true. The
 * submit button stays disabled until the view model reports every required value present. The
 * phone-binding section above the button shares its BindOrAuthPhoneViewModel with submit. Focus on
 * the account field is passed to the caller only when it changes.
 */
package app.callbacks

import app.alipay.AddAlipayVm
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.auth.BindOrAuthPhoneViewModel
import app.binding.BindingScreen
import app.compose.ImagePainter
import app.theme3.ThemeState
import app.ui.MaxLengthFilter
import app.ui.textStyle
import app.userdata.MemberInfoState
import com.mgty.eqzd.R
import java.io.File
import support.HelpFooter
import widget.PrimaryButton
import widgets.FormDivider
import widgets.FormErrorText
import widgets.InputField

/**
 * The Alipay form: real name, alias, the receiving QR image, the account and 确认添加. Focus on the
 * account field reports through [onAccountFocus], so GamePage scrolls it above the keyboard.
 */
@Composable
fun PaymentAccountScreen(
    contentPadding: PaddingValues,
    scrollState: ScrollState,
    navigator: NavController,
    viewModel: AddAlipayVm,
    context: Context,
    accountFocused: Boolean,
    onAccountFocus: (Boolean) -> Unit,
) {
    val vm = viewModel
    // Padding is applied before verticalScroll, so the caller's contentPadding stays outside the
    // scrolling area and does not scroll away with the content.
    Column(Modifier.padding(contentPadding).fillMaxSize().verticalScroll(scrollState)) {
        Column(Modifier.fillMaxWidth().padding(vertical = 14.dp)) {
            // The error is read once per composition and used twice: it is displayed here and
            // checked again in canSubmit, so any non-empty error disables the button.
            val errorText = vm.accountError()
            FormErrorText(Modifier.padding(start = 14.dp, bottom = 6.dp), errorText)
            Text("姓名", Modifier.padding(start = 14.dp), style = textStyle(16.sp, 22.sp))
            // The name is read-only here and comes from MemberInfoState, while the submit check
            // reads vm.getRealName() instead.
            Text(MemberInfoState.getMemberInfo().realName, Modifier.padding(horizontal = 14.dp, vertical = 10.dp), fontSize = 16.sp)
            FormDivider(Modifier.padding(horizontal = 14.dp))
            Text("别名", Modifier.padding(start = 14.dp, top = 14.dp, bottom = 12.dp), style = textStyle(16.sp, 22.sp))
            // Each edit writes vm.accountName directly, so the button's enabled state is
            // recomputed from the new alias on the next composition.
            InputField(
                modifier = Modifier.height(40.dp).fillMaxWidth().padding(horizontal = 14.dp),
                value = vm.accountName.value,
                placeholder = "别名能便于区分您名下的支付宝账户",
                onValueChange = { vm.accountName.value = it },
                fontSize = 16.sp,
                filters = listOf(MaxLengthFilter(30)),
            )
            FormDivider(Modifier.padding(start = 14.dp, end = 14.dp, bottom = 4.dp))
            Text("支付宝收款二维码", Modifier.padding(start = 14.dp, top = 14.dp), style = textStyle(16.sp, 22.sp))
            Box(Modifier.padding(start = 14.dp, top = 14.dp).size(60.dp)) {
                // An empty image path shows the add icon, which starts picking. Any non-empty path is
                // loaded as a local file.
                if (vm.imagePath.value.isEmpty()) {
                    Image(
                        ImagePainter(R.mipmap.icon_opinion_add), contentDescription = "添加图片",
                        modifier = Modifier.fillMaxSize().clickable { vm.qrText.value = true },
                    )
                } else {
                    // The picked file is cropped to fill the 60 dp square rather than letterboxed.
                    Image(ImagePainter(File(vm.imagePath.value), ContentScale.Crop), contentDescription = "收款二维码", modifier = Modifier.fillMaxSize())
                    // The delete badge is hidden while vm.urlField is true, so the image cannot be
                    // removed while the indicator is showing. The 10 dp offsets move the badge
                    // right and up so that it overhangs the top-right corner.
                    if (!vm.urlField.value) {
                        Image(
                            ImagePainter(R.mipmap.ic_delete), contentDescription = "删除图片",
                            modifier = Modifier.align(Alignment.TopEnd).offset(10.dp, (-10).dp).size(20.dp).clickable { vm.deleteImage() },
                        )
                    }
                }
                // The indicator is declared last in the Box, so it is drawn on top of the image.
                if (vm.urlField.value) CircularProgressIndicator(Modifier.align(Alignment.Center).size(24.dp))
            }
            Row(Modifier.padding(start = 14.dp, top = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("文件格式为png、jpg、jpeg", color = ThemeState.colorScheme.hint, fontSize = 12.sp)
                // Tapping the example chip sets vm.accountNo to true; the account text itself is
                // read and written through getAccountNo and setAccountNo.
                Text(
                    "收款码示例",
                    Modifier.padding(start = 6.dp).border(1.dp, ThemeState.colorScheme.primary, RoundedCornerShape(4.dp))
                        .clickable { vm.accountNo.value = true }.padding(horizontal = 4.dp, vertical = 2.dp),
                    color = ThemeState.colorScheme.primary, fontSize = 12.sp,
                )
            }
            FormDivider(Modifier.padding(start = 14.dp, top = 8.dp, end = 14.dp))
            Text("支付宝账号", Modifier.padding(start = 14.dp, top = 14.dp, bottom = 12.dp), style = textStyle(16.sp, 22.sp))
            // onAccountFocus fires only when the new focus state differs from accountFocused. For
            // example, a focus event with isFocused true while accountFocused is already true
            // produces no callback.
            InputField(
                modifier = Modifier.height(40.dp).fillMaxWidth().padding(horizontal = 14.dp)
                    .onFocusChanged { if (it.isFocused != accountFocused) onAccountFocus(it.isFocused) },
                value = vm.getAccountNo(),
                placeholder = "请输入支付宝账号(邮箱)",
                onValueChange = { vm.setAccountNo(it) },
                fontSize = 16.sp,
            )
            FormDivider(Modifier.padding(start = 14.dp, end = 14.dp, bottom = 4.dp))
            // viewModel() without a key returns the instance held by the current
            // ViewModelStoreOwner. BindingScreen and the submit click therefore share one
            // BindOrAuthPhoneViewModel across recompositions.
            val phoneVm: BindOrAuthPhoneViewModel = viewModel()
            BindingScreen(navigator, phoneVm)
            // Submitting needs every field filled, no upload running and no error shown
            val canSubmit = vm.uploadedUrl.value.isNotEmpty() && !vm.urlField.value && vm.accountName.value.isNotEmpty() && vm.getRealName().isNotEmpty() && vm.getAccountNo().isNotEmpty() && errorText.isEmpty()
            // A local image alone is not enough, because uploadedUrl must also be non-empty. For
            // example, if the alias, real name and account are filled but errorText is non-empty,
            // enabled is false; once the error clears, the next composition enables the button.
            PrimaryButton(
                modifier = Modifier.padding(start = 14.dp, top = 14.dp, end = 14.dp).fillMaxWidth().height(44.dp),
                text = "确认添加",
                enabled = canSubmit,
                onClick = { vm.submit(phoneVm, navigator) },
            )
            Text(
                "请认真校对支付宝账户，账号错误资金将无法到账。基于多重保护技术保障您的数字资产安全。",
                Modifier.padding(horizontal = 14.dp, vertical = 6.dp),
                style = TextStyle(color = ThemeState.colorScheme.hint, fontSize = 12.sp),
            )
        }
        // The footer sits in the outer scrolling column, after the inner column and its vertical
        // padding. It still scrolls with the form, and its own 24 dp top padding separates it from
        // the warning text.
        HelpFooter(navigator, text = "如需帮助，请", textColor = Color.Blue, contentPadding = PaddingValues(top = 24.dp, bottom = 14.dp))
    }
}
