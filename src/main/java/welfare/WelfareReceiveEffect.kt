package welfare

import androidx.compose.runtime.MutableState
import com.dravitro.bean.WelfareCenterBean
import kotlinx.coroutines.CoroutineScope

/**
 * Runs as the dialog's LaunchedEffect block. For any targetType other than 1 it leaves resultState
 * unchanged, so the turnover row keeps its fallback.
 */
internal class WelfareReceiveEffect(
    val bean: WelfareCenterBean,
    val resultState: MutableState<Triple<String, String, String>?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val _bean = bean
        // The center wallet needs no venue choice, so its result is known up front.
        if (_bean.targetType == 1) {
            resultState.value = Triple("", "中心钱包", _bean.turnover)
        }
    }
}
