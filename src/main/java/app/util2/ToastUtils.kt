package app.util2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Toast工具类
 *
 * 封装Toast的显示逻辑，支持在主线程中安全地显示Toast消息
 *
 */
object ToastUtils {
    /** A short toast, and a failed request's message. */
    fun showToast(msg: String?) = app.ui.showToast(msg)
    fun showError(error: Throwable) = app.ui.showToast(app.api.request.ApiUtils.getErrorMessage(error))


    // 当前正在显示的Toast对象
    @JvmField
    var toast: Toast? = null

    // 用于执行任务的Handler，延迟加载
    @JvmField
    var handler: Handler? = null

    /**
     * 显示消息
     *
     * 该函数用于在指定的上下文中显示一条消息。它首先检查上下文和消息是否为空，
     * 然后取消当前正在显示的Toast（如果有），并移除所有待处理的消息。
     * 如果handler尚未初始化，则使用同步块确保线程安全地初始化它。
     * 最后，通过handler将消息投放到主线程中显示。
     *
     * @param context 显示消息所需要的上下文，为空时不显示
     * @param duration 消息显示的持续时间
     * @param msg 要显示的消息内容，为空字符或null时不显示
     */
    @JvmStatic
    fun showToast(context: Context?, duration: Int, msg: String?) {
        // 验证上下文是否为空，如果为空则不执行后续操作
        context ?: return

        // 验证消息是否为空或空字符，如果为空则不执行后续操作
        if (msg.isNullOrEmpty())
            return

        // 取消当前正在显示的Toast，如果有的话
        toast?.cancel()

        // Drops toasts posted but not yet shown, so rapid calls show only the newest message.
        handler?.removeCallbacksAndMessages(null)

        // 如果handler尚未初始化，则初始化它以确保线程安全
        if (handler == null) {
            // Lazily creates the main-thread Handler under a lock so concurrent first calls do not
            // each build one.
            synchronized(ToastUtils::class.java) {
                if (handler == null) handler = Handler(Looper.getMainLooper())
            }
        }

        // 将消息显示的操作投放到主线程中执行
        handler!!.post(ToastShower(context, msg, duration))
    }
}
