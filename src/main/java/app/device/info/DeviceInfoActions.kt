package app.device.info

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.ui.ErrorViews
import com.dravitro.api.site
import kotlinx.coroutines.launch

/** 线路检测: whether the API domain in use (the first of the site's main domains) answers. */
fun DeviceInfoVm.actionCheckStart() {
    val domain = site.mainDomain.firstOrNull() ?: return ErrorViews.showToast("当前域名无法访问")
    viewModelScope.launch { checkDomain(domain) }
}

/** H5检测: whether the H5 domain in use answers. */
fun DeviceInfoVm.actionHealthCheck() {
    val domain = site.h5Domain.firstOrNull() ?: return
    viewModelScope.launch { checkDomain(domain) }
}

/** 一键截图: the screen saved to the gallery. */
fun DeviceInfoVm.screenshot(context: Context) {
    viewModelScope.launch { context.takeScreenShot() }
}

/** Tells how saving the screenshot went (BitmapUtils.saveBitmapToGallery: 1 saved, otherwise failed). */
class ScreenShotCallback : (Int) -> Unit {
    override fun invoke(result: Int) {
        ErrorViews.showToast(if (result == 1) "截图已保存到相册" else "截图保存失败")
    }
}
