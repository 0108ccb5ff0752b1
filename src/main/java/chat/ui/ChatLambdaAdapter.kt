package chat.ui

import androidx.compose.ui.geometry.Offset
import com.dravitro.business.sport.chat.bean.ChatMsgItem

class ChatLambdaAdapter(
    private val kind: Int,
    private val target: Any?
) : Function1<Any?, Any?> {
    /**
     * A wrong target or value type throws ClassCastException. Any kind other than 0 or 1 takes the
     * last branch.
     */
    override operator fun invoke(value: Any?): Any? = when (kind) {
        // Content type of a chat list item
        0 -> {
            (target as List<*>)[(value as Number).toInt()] as ChatMsgItem
            "item"
        }
        // Tap handler: runs the click action only while enabled
        1 -> {
            // The cast only checks the type; the tap position is not used.
            value as Offset
            val node = target as t.w_2
            if (node.t_3) {
                node.u.invoke()
            }
            Unit
        }
        else -> !(target as androidx.navigation.c_2).m.containsKey((value as androidx.navigation.h_2).f)
    }
}
