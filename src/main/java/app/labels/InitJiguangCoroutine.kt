/*
 * Initializes the JPush SDK against the app with debug mode on, shaped as a suspend block whose
 * scope argument goes unused.
 */
package app.labels

import cn.jpush.android.api.JPushInterface
import com.dravitro.MyApp
import kotlinx.coroutines.CoroutineScope

// Initializes JiGuang push SDK
internal class InitJiguangCoroutine(
    private val sportApp: MyApp
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        JPushInterface.setDebugMode(true)
        JPushInterface.init(sportApp)
    }
}
