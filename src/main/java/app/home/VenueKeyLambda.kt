/*
 * Reads items[index], so a bad index throws, then always returns null without calling keyProvider.
 */
package app.home

import com.dravitro.bean.HomeVenueStruct
import kotlin.jvm.internal.Lambda

/**
 * 延迟调用 - 下标映射item
 */
internal class VenueKeyLambda(
    private val keyProvider: NullLambda,
    private val items: List<HomeVenueStruct>
) : Lambda<Any?>(1), Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        items[index]
        keyProvider.javaClass
        return null
    }
}
