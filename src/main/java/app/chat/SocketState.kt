/*
 * Three connection states that compare by type, each with a fixed hashCode; Disconnected prints as
 * DisConnected.
 */
package app.chat

sealed class SocketState {
    object Disconnected : SocketState() {
        /**
         * equals accepts any Disconnected, so the == checks in ConnectTaskLambda and
         * SocketStateListener match on type alone.
         */
        override fun equals(other: Any?): Boolean = other is Disconnected
        override fun hashCode(): Int = 2061081901
        override fun toString(): String = "DisConnected"
    }
    object Connecting : SocketState() {
        override fun equals(other: Any?): Boolean = other is Connecting
        override fun hashCode(): Int = 678357578
        override fun toString() = "Connecting"
    }
    object Connected : SocketState() {
        override fun equals(other: Any?): Boolean = other is Connected
        override fun hashCode(): Int = 1961545015
        override fun toString() = "Connected"
    }
}
