/*
 * Maps a list index to what itemContent returns for that index and its item.
 */
package chat.ui

import app.di.module.MultiDefinition

class ItemIndexMapper(
    private val itemContent: MultiDefinition,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return itemContent.invoke(index, items[index])
    }
}
