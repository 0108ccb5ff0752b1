/*
 * Drives the update dialog by keeping download state, progress, error text and the downloaded file
 * as Compose state, so the UI recomposes as they change. download fetches the APK into the app's
 * external cache on viewModelScope and reports progress through its callback. On success it stores
 * the file and calls installApk, which opens the system installer through a FileProvider content
 * URI. Dismissing clears the shared flag in AppUpdateVm that keeps the app-wide dialog open.
 */
package app.update

import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.request.downloadFile
import app.api.request.getErrorMessage
import app.common.RetryDomainTags
import app.ui.ErrorViews
import app.util2.DataUtils
import com.dravitro.api.site
import kotlinx.coroutines.launch
import java.io.File

class AppUpdateDialogVm : ViewModel() {
    val version = mutableStateOf("V" + site.versionName)

    /**
     * Private, so only download moves it between states; statusText recomputes whenever it
     * changes.
     */
    private val downloadState = mutableStateOf(DownloadState.NONE)
    fun getDownloadState() = downloadState.value

    /** The words beside the progress bar. */
    val statusText = derivedStateOf {
        when (downloadState.value) {
            DownloadState.DOWNLOADING -> "下载中"
            DownloadState.DOWNLOAD_SUCCESS -> "下载完成"
            DownloadState.DOWNLOAD_FAILED -> "下载失败"
            DownloadState.NONE -> ""
        }
    }

    /** Closes the dialog: the app-wide one stays closed until the next check offers the version. */
    fun onDismiss(onDismissRequest: () -> Unit) {
        AppUpdateVm.hasNewVersion.value = false
        onDismissRequest()
    }

    val progress = mutableStateOf(0f)
    val errorMessage = mutableStateOf("")
    val apkFile = mutableStateOf(File(""))
    fun download(context: Context, url: String) {
        // A second tap while a download runs is ignored. After success or failure the state
        // differs, so a new download may start.
        if (getDownloadState() == DownloadState.DOWNLOADING) return

        downloadState.value = DownloadState.DOWNLOADING
        viewModelScope.launch {
            // Keeps the last path segment with its leading slash, e.g. ".../files/app.apk" gives
            // "/app.apk".
            val subStr = url.substring(url.lastIndexOf("/"))
            val path = context.applicationContext as Application
            val cacheDir = path.externalCacheDir
            // Falls back to a path built from the package name when externalCacheDir is null.
            val cachePath = cacheDir?.path
                ?: String.format("/storage/emulated/0/Android/data/%s/cache", path.packageName)

            val file = File("$cachePath/$subStr")
            downloadFile(
                client = RetryDomainTags.timeoutPlugin,
                url = url,
                dstFile = file
            ) {
                progress.value = it
            }.onSuccess {
                // installApk reads the file from this state, so it is set before the install call
                // below.
                apkFile.value = it
                downloadState.value = DownloadState.DOWNLOAD_SUCCESS

                ErrorViews.showToast("下载完成")
                installApk(context)
            }.onFailure {
                // Removes the partial file and resets progress so a retry starts from an empty
                // bar.
                DataUtils.deleteFile(file)
                downloadState.value = DownloadState.DOWNLOAD_FAILED

                progress.value = 0f
                errorMessage.value = it.getErrorMessage()
                ErrorViews.showToast(errorMessage.value)
            }
        }
    }

    /**
     * Reads apkFile, which stays an empty File until a download succeeds; NEW_TASK lets a
     * non-activity context start the installer.
     */
    fun installApk(context: Context) {
        val file = apkFile.value
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // 从 Android 7.0 开始不能使用 file://URI
            val apkUri = FileProvider.getUriForFile(
                context,
                context.packageName + ".android7.provider",
                file
            )

            // Lets the installer read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
            context.startActivity(intent)
        } catch (e: Exception) {
            // Failures, such as a file outside the provider's paths or no installer activity, are
            // logged instead of thrown to the caller.
            e.printStackTrace()
            Log.d("test111", "installApk", e)
        }
    }
}
