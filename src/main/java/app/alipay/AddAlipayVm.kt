package app.alipay

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.api.request.SiteApi
import app.api.request.WalletApi
import app.auth.BindOrAuthPhoneViewModel
import app.ui.ErrorViews
import app.userdata.MemberInfoState
import app.verify.awaitPhoneCode
import com.dravitro.api.param.UploadImageParam
import com.dravitro.business.wallet.account.AccountType
import java.io.File
import kotlinx.coroutines.launch

/**
 * The Alipay account form (AddAlipayRoute): alias, the receiving QR image (picked, then uploaded) and
 * the account. The names are those GamePage and the form read.
 */
class AddAlipayVm : ViewModel() {
    /** The alias. */
    val accountName = mutableStateOf("")
    private val account = mutableStateOf("")
    /** The picked QR image (a local file) and where the upload put it. */
    val imagePath = mutableStateOf("")
    val uploadedUrl = mutableStateOf("")
    /** True while the image is being uploaded. */
    val urlField = mutableStateOf(false)
    /** The camera/album menu is open. */
    val qrText = mutableStateOf(false)
    var uploadImage by qrText
    /** The QR example dialog is open. */
    @get:JvmName("exampleVisible")
    val accountNo = mutableStateOf(false)
    /** The loading dialog while the account is sent. */
    val agreed = mutableStateOf(false)

    fun getAccountNo() = account.value
    fun setAccountNo(value: String) { account.value = value.trim() }
    fun getRealName(): String = MemberInfoState.getMemberInfo().realName

    /** An e-mail address or a mobile number. */
    fun accountError(): String = account.value.let {
        if (it.isEmpty() || it.matches(Regex("^1\\d{10}$")) || it.matches(Regex("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$"))) ""
        else "请输入正确的支付宝账号"
    }

    /** Copies the picked image into the cache and uploads it; a failed upload clears it again. */
    fun onImagePicked(context: Context, uri: Uri) {
        uploadImage = false
        val file = File(context.cacheDir, "alipay_qr_${System.currentTimeMillis()}.png")
        runCatching { context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } } }
            .onFailure { ErrorViews.showErrorToast(it); return }
        imagePath.value = file.path
        uploadedUrl.value = ""
        urlField.value = true
        viewModelScope.launch {
            SiteApi.uploadImage(UploadImageParam(file = file))
                .onSuccess { uploadedUrl.value = it.url }
                .onFailure { ErrorViews.showErrorToast(it); imagePath.value = "" }
            urlField.value = false
        }
    }

    fun deleteImage() {
        imagePath.value = ""
        uploadedUrl.value = ""
    }

    /**
     * 确认添加: the code sent to the member's phone (the 身份认证 sheet), then the account; on success
     * the list page is told (SUCCESS = the type's code) and the form closes.
     */
    fun submit(phoneVm: BindOrAuthPhoneViewModel, nav: NavController) {
        viewModelScope.launch {
            val verified = awaitPhoneCode(false, phoneVm) ?: return@launch
            agreed.value = true
            WalletApi.addAlipay(accountName.value, account.value, verified.code, uploadedUrl.value)
                .onSuccess {
                    ErrorViews.showToast("添加成功")
                    nav.previousBackStackEntry?.savedStateHandle?.set("SUCCESS", AccountType.ALIPAY.code)
                    nav.popBackStack()
                }.onFailure { ErrorViews.showErrorToast(it) }
            agreed.value = false
        }
    }
}
