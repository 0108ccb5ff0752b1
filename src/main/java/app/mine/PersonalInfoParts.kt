package app.mine

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.compose.content.PersonalInfoVm
import app.compose.content.setAvatar
import app.theme3.ThemeState
import app.ui.AvatarImage
import app.userdata.MemberInfoState
import kotlinx.coroutines.launch

/** The url of an entry of the avatar list (an object with "url", or the url itself). */
internal fun avatarUrl(entry: Any?): String = (entry as? Map<*, *>)?.get("url")?.toString() ?: entry?.toString() ?: ""

/** One avatar of the list: the one in use is ringed; a tap sets it and closes the sheet. */
@Composable
fun AvatarGridItem(viewModel: PersonalInfoVm, index: Int) {
    val url = avatarUrl(viewModel.avatars[index])
    val ring = if (url == MemberInfoState.memberInfo.avatar) Modifier.border(2.dp, ThemeState.colorScheme.accent, CircleShape) else Modifier
    Box(ring.semantics { contentDescription = "头像${index + 1}" }.clickable {
        viewModel.loading = true
        viewModel.viewModelScope.launch { setAvatar(url) { done -> viewModel.loading = false; if (done) viewModel.showAvatarSheet = false } }
    }) { AvatarImage(size = 50.dp, url = url) }
}

/** Why the camera or album is needed, in the permission dialog. */
@Composable
fun PermissionDeniedContent(viewModel: PersonalInfoVm) {
    Text("设置头像需要相机和相册权限，请在设置中允许")
}

/** The avatar sheet with its camera and album: a picture taken or picked is uploaded and set. */
@Composable
fun AvatarSheet(viewModel: PersonalInfoVm) {
    val context = androidx.compose.ui.platform.LocalContext.current
    fun upload(write: (java.io.File) -> Unit) {
        val file = java.io.File(context.cacheDir, "avatar_${System.currentTimeMillis()}.jpg")
        runCatching { write(file) }.onSuccess {
            viewModel.loading = true
            viewModel.viewModelScope.launch { app.compose.content.uploadAndSetAvatar(context, file.path, viewModel) }
        }
    }
    val camera = androidx.activity.compose.rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.TakePicturePreview()) { bitmap ->
        if (bitmap != null) upload { f -> f.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) } }
    }
    val album = androidx.activity.compose.rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) upload { f -> context.contentResolver.openInputStream(uri)!!.use { input -> f.outputStream().use { input.copyTo(it) } } }
    }
    app.ui.route.CameraPickerRoute(1, viewModel).Picker({ camera.launch(null) }, { album.launch("image/*") })
}
