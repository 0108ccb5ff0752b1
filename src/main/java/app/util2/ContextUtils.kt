/*
 * Context-based helpers for the UI layer, with no state shared between calls. Failures are
 * absorbed rather than thrown: the app-name lookup falls back to an empty string, and a failed URL
 * launch shows an error toast and prints the stack trace. Uncaught coroutine failures routed
 * through launchContext are only printed, and every read of launchContext returns the same handler
 * instance.
 */
package app.util2

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.ui.ErrorViews
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random
import kotlinx.coroutines.CoroutineExceptionHandler

object ContextUtils {
    /** 获取应用名称，失败时返回空字符串 */
    fun getAppName(context: Context): String {
        return try {
            val packageManager = context.packageManager
            // getApplicationInfo throws NameNotFoundException when the package cannot be found;
            // the catch below turns that into an empty string.
            val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
            packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (e: Exception) {
            ""
        }
    }

    /** 在 baseTime 上加减一个小于 offset 的随机值（奇数为减） */
    fun adjustOffset(baseTime: Int, offset: Int): Int {
        // nextInt(offset) yields 0 to offset-1 and throws when offset is not positive. Odd draws
        // are subtracted: with baseTime 100 and offset 10, r=7 gives 93 and r=4 gives 104.
        val r = Random.nextInt(offset)
        return baseTime + if (r.mod(2) != 0) -r else r
    }

    /** 复制到剪切板 */
    fun copyToClipboard(context: Context, text: String) {
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The text is trimmed before copying, so leading and trailing whitespace never reaches the
        // clipboard.
        val clip = ClipData.newPlainText("Label", text.trim())
        clipboard.setPrimaryClip(clip)
        ToastUtils.showToast(context, Toast.LENGTH_SHORT, "复制成功")
    }

    /** 查找Activity */
    fun findActivity(context: Context): Activity? {
        if (context is Activity) return context
        // Unwraps one ContextWrapper layer per call and returns null once the chain reaches a
        // context that is neither an Activity nor a wrapper.
        if (context is ContextWrapper) return findActivity(context.baseContext)
        return null
    }

    /**
     * Opens the specified URL by launching an intent for ACTION_VIEW.
     *
     * @param context Context used to start the activity
     * @param url The URL to open
     */
    fun openUrl(context: Context, url: String) {
        val logger = timber.log.Timber.Forest
        // A Timber tag applies only to the next log call, so it must come right before d.
        logger.tag("url")
        logger.d("url=${url}-----")
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url.trim())
            }
            // A URI that no installed app can handle raises ActivityNotFoundException, which lands
            // in the catch below.
            context.startActivity(intent)
        } catch (e: Exception) {
            ErrorViews.showToast("跳转失败 ${e.message}")
            e.printStackTrace()
        }
    }


    /**
     * Coroutine异常处理器
     */
    val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        // Prints the exception to standard output and does nothing else, with no rethrow or user
        // feedback.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            println("CoroutineExceptionHandler got $exception")
        }
    }

    /** What the view models launch their side loads with: uncaught failures are only printed. */
    val launchContext: CoroutineContext get() = exceptionHandler
}
