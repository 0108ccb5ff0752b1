/*
 * Maps a list index to its item and hands both to the item content lambda; an out-of-range index
 * throws.
 */
package app.home

import kotlin.jvm.internal.Lambda

/**
 * 延迟调用 - 下标映射item
 */
internal class IndexedItemMapper(
    private val itemContent: AnimationEffectLambda,
    private val items: List<Any?>
) : Lambda<Any?>(1), Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        val item = items[index]
        return itemContent.invoke(index, item)
    }
}
