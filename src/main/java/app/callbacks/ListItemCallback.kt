package app.callbacks

/**
 * Action 0 reads the list entry at the given index; any other action runs the node's long-click handler.
 */
class ListItemCallback(
    @JvmField val action: Int,
    @JvmField val param: Any?
) : jh.m_2(1), kotlin.jvm.functions.Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (action) {
            0 -> {
                // The entry is read and discarded, and null is returned; List.get throws
                // IndexOutOfBoundsException for an index outside 0 until size.
                val index = (o as Number).toInt()
                (param as List<*>).get(index)
                return null
            }
            else -> {
                val onLongClick = (param as t.z_2).I
                onLongClick?.invoke()
                return Unit
            }
        }
    }
}
