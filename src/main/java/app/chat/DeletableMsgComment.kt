/*
 * Serializes msgId and content into JSON of CC wrapping NormalMsg under comment code 10010, and
 * marks itself as depending on login.
 */
package app.chat

import com.dravitro.api.moshi
import com.dravitro.business.sport.chat.vm.CC
import com.dravitro.business.sport.chat.vm.Comment
import com.dravitro.business.sport.chat.vm.NormalMsg
import com.squareup.moshi.Types

class DeletableMsgComment(val content: String): Comment(10010, "") {
    override fun getPayload(): String {
        // Built explicitly because generic type arguments are erased at runtime.
        val type = Types.newParameterizedType(CC::class.java, NormalMsg::class.java)
      return  moshi.adapter<CC<NormalMsg>>(type).toJson(
            CC(
                msgId, NormalMsg(content)
            )
        )
    }

    override fun isDependLogin(): Boolean {
        return true
    }
}
