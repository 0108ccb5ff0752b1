/*
 * Builds the room-join packet: getPayload wraps a JoinRoom body for this roomId in a CC envelope
 * with msgId 10002 and serializes it to JSON through the shared Moshi instance.
 */
package app.chat

import com.dravitro.api.moshi
import com.dravitro.business.sport.chat.vm.CC
import com.dravitro.business.sport.chat.vm.Comment
import com.dravitro.business.sport.chat.vm.JoinRoom
import com.squareup.moshi.Types

class JoinRoomComment(rid: String) : Comment(
    msgId = 10002,
    roomId = rid
) {
    override fun getPayload(): String {
        val body = JoinRoom(roomId)
        val packetType = Types.newParameterizedType(CC::class.java, JoinRoom::class.java)
        val jsonSerializer = moshi
        return jsonSerializer.adapter<CC<JoinRoom>>(packetType).toJson(CC(msgId, body))
    }
}
