package app.share

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.dravitro.bean.ShareBean

/** The share dialog's state: the bean shown and the link its QR code and copy button carry. */
class ShareViewModel : ViewModel() {
    @set:JvmName("updateShareBean")
    var shareBean: ShareBean? by mutableStateOf(null)

    /** The shared link; a bean's own url replaces it. */
    val text = mutableStateOf("")

    fun setShareBean(bean: ShareBean?) {
        if (bean != null && bean.url.isNotEmpty()) text.value = bean.url
        shareBean = bean
    }
}
