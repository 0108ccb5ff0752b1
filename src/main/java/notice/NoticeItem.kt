package notice

import androidx.compose.runtime.mutableStateOf
import app.userdata.MemberInfoState
import com.dravitro.business.sport.chat.bean.ChatMsgItem

/** One line of the room's barrage: what it says, who (avatar), a shared bet or not, and its message. */
class NoticeItem(val content: String, val avatar: String, val isShareOrder: Boolean, val msg: ChatMsgItem) {
    /** The chip's text. */
    val text: String get() = content

    /** Sent by the member themself (drawn in the accent colours). */
    val mine: Boolean get() = msg.senderName.isNotEmpty() && msg.senderName == MemberInfoState.current().userName

    /** When it joined the barrage; it crosses the box from then on. */
    val startTime: Long = System.currentTimeMillis()

    /** How far (px) it has moved in from the right edge. */
    val offset = mutableStateOf(0f)

    /** Its lane: 0 the top of the box, 1 the bottom. */
    val verticalBias: Float = Math.random().toFloat()
}
