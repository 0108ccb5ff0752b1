/*
 * Checks the SMS code as step 0 of the phone request and moves the view model to step 1 on
 * success. Loading is cleared on both outcomes.
 */
package password

import app.api.request.SiteApi
import app.ui.showErrorToast
import com.dravitro.bean.BindPasswordByPhoneParam

suspend fun ModifyPasswordVm.verifyCode() {
    setLoading(true)
    SiteApi.bindPasswordByPhone(
        param = BindPasswordByPhoneParam(
            code = verifyCode.value,
            phone = getFullPhone(),
            step = 0
        )
    ).onSuccess {
        setLoading(false)
        step.value = 1
    }.onFailure { e ->
        setLoading(false)
        showErrorToast(e)
    }
}
