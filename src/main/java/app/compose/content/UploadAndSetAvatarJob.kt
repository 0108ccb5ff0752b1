package app.compose.content

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.ui.ErrorViews
import app.api.request.SiteApi
import com.dravitro.api.param.UploadImageParam
import java.io.File
import kotlinx.coroutines.launch

/**
 * Uploads the picked local image via SiteApi.uploadImage, then launches setAvatar
 * with the returned url on the ViewModel scope. A failed upload shows a toast and clears
 * loading.
 */
internal suspend fun uploadAndSetAvatar(
    context: Context,
    filePath: String,
    vm: PersonalInfoVm,
) {
    try {
        val imgUrl = SiteApi.uploadImage(UploadImageParam(file = File(filePath))).getOrThrow().url
        // The sheet is dismissed when setAvatar reports success and kept shown otherwise.
        val cb = setLoading@ { it: Boolean ->
            vm.showAvatarSheet = !it
            vm.loading = false
        }
        // setAvatar runs in its own coroutine, so this function returns before the avatar is
        // bound.
        vm.viewModelScope.launch { setAvatar(imgUrl, cb) }
    } catch (e: Exception) {
        ErrorViews.showToast("图片上传失败")
        vm.loading = false
    }
}
