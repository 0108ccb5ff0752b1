/*
 * Serializes msgId and content into JSON of CC wrapping NormalMsg under comment code 10003,
 * keeping whatever isDependLogin the Comment base supplies.
 */
package app.chat

import com.dravitro.api.moshi
import com.dravitro.business.sport.chat.vm.CC
import com.dravitro.business.sport.chat.vm.Comment
import com.dravitro.business.sport.chat.vm.NormalMsg
import com.squareup.moshi.Types

class NormalMsgComment(val content: String): Comment(10003, "") {
    override fun getPayload(): String {
        val type = Types.newParameterizedType(CC::class.java, NormalMsg::class.java)
        return moshi.adapter<CC<NormalMsg>>(type).toJson(
            CC(
                msgId, NormalMsg(content)
            )
        )
    }
}
