package app.util2

import androidx.navigation.NavController
import java.util.HashMap

object SavedStateUtils {
/**
 * Top-level map, so entries last for the whole process.
 */
@JvmField val store = HashMap<String,Any?>()

/**
 * 从缓存中获取值，如果缓存中不存在则返回默认值。
 *
 * @param w 默认值。
 * @param K 缓存的键。
 * @return 缓存中的值或默认值。
 */
fun fromCache(w: Any?, K: String): Any? {
    var v = w
    try {
        // 尝试从缓存中获取指定键的值
        val cacheValue = store[K]
        // A missing key yields the default w.
        v = cacheValue ?: v
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // 返回缓存中的值或默认值
    return v
}

/** [fromCache] under the name the detail routes call. */
fun readValue(w: Any?, K: String): Any? = fromCache(w, K)

/**
 * 从当前返回栈条目的保存状态中获取值，如果不存在则返回默认值。
 *
 * @param navController 导航控制器。
 * @param K 保存状态的键。
 * @param v 默认值。
 * @return 保存的状态值或默认值。
 */
fun <T> getSavedState(navController: NavController, K: String, v: T): T {
    // 尝试获取 SavedStateHandle，如果没有可用的 SavedStateHandle，则使用默认值
    val handle = navController.previousBackStackEntry?.savedStateHandle?.takeIf { it != null }
    // If any step returns null, or the stored value is null, v is returned.
    return handle?.get<T>(K) ?: v
}

/**
 * 将值保存到上一个返回栈条目的状态中。
 *
 * @param navController 导航控制器。
 * @param K 保存状态的键。
 * @param v 要保存的值。
 */
fun setSavedState(navController: NavController, K: String, v: Any) {
    // 获取 SavedStateHandle，并保存值到状态中
    navController.currentBackStackEntry?.savedStateHandle?.set(K, v)
}
}
