/*
 * Asks ConfigApi to check a domain, keeps checkingDomain true while it waits, and toasts "ok" only
 * for FluentLayout.
 */
package app.device.info

import app.domain.LayoutType
import app.ui.ErrorViews
import com.dravitro.api.ConfigApi

suspend fun DeviceInfoVm.checkDomain(domain: String) {
    checkingDomain.value = true
    val layout = ConfigApi.checkDomain(domain)
    when (layout) {
        LayoutType.FluentLayout -> ErrorViews.showToast("ok")
        else -> ErrorViews.showToast("当前域名无法访问")
    }
    checkingDomain.value = false
}
