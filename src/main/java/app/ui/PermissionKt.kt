/*
 * Wraps clickable content so that a tap first asks for the image or storage permissions suited to
 * the running Android version, then runs doClick only if every one is granted. PermissionButton
 * chooses the permission set. RequestPermissions owns the launcher and passes content a clickable
 * Modifier, which content must apply for taps to do anything.
 */
package app.ui

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

//#region 权限
@Composable
fun PermissionButton(
    doClick: () -> Unit,
    content: @Composable (Modifier) -> Unit,
) {
    // API 33 and above asks for READ_MEDIA_IMAGES; older releases ask for external storage read
    // and write.
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    } else {
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    RequestPermissions(permissions = permissions, doClick, content)
}

@Composable
fun RequestPermissions(
    permissions: Array<String>,
    doClick: () -> Unit,
    content: @Composable (Modifier) -> Unit,
) {
    // 权限请求启动器
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        // 全部授予后执行点击逻辑
        if (result.values.all { it }) {
            // If any permission is denied, the tap has no effect.
            doClick()
        }
    }

    content(Modifier.clickable {
        launcher.launch(permissions)
    })
}
//#endregion
