package app.betting

/** What the slip publishes to whoever listens in the app. */
enum class FsDataBusKey { BC_OPEN_VENUE_DIALOG }

/** A tiny in-app event bus: subscribers per key get each value sent under it. */
object FSDataBus {
    private val subscribers = mutableMapOf<FsDataBusKey, MutableList<(Any?) -> Unit>>()

    fun subscribe(key: FsDataBusKey, subscriber: (Any?) -> Unit) {
        subscribers.getOrPut(key) { mutableListOf() } += subscriber
    }

    /** Sends [value] to the subscribers of [key]; the result drops them after delivery. */
    fun sendToSubscribers(key: FsDataBusKey, value: Any?): Delivery {
        val list = subscribers[key].orEmpty().toList()
        list.forEach { it(value) }
        return Delivery(key)
    }

    class Delivery(private val key: FsDataBusKey) {
        fun subscribeCancel() { subscribers.remove(key) }
    }
}
