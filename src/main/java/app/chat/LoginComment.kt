/*
 * Builds the login packet: getPayload wraps the constructor string in a Login body inside a CC
 * envelope with msgId 10001 and an empty roomId, serialized to JSON by the shared Moshi instance.
 */
package app.chat

import com.dravitro.api.moshi
import com.dravitro.business.sport.chat.vm.CC
import com.dravitro.business.sport.chat.vm.Comment
import com.dravitro.business.sport.chat.vm.Login
import com.squareup.moshi.Types

class LoginComment(private val body: String) : Comment(
    msgId = 10001,
    roomId = ""
) {
    override fun getPayload(): String {
        val body = Login(body = body)
        val packetType = Types.newParameterizedType(CC::class.java, Login::class.java)
        val jsonSerializer = moshi
        return jsonSerializer.adapter<CC<Login>>(packetType).toJson(CC(msgId, body))
    }
}
