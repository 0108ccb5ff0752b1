/*
 * Takes a numeric index, reads items at that index and returns null.
 */
package app.callbacks

import com.dravitro.bean.VirtualCardTypeBean

class VirtualCardTypeItemLambda(
    private val keyLambda: VirtualCardTypeKeyLambda,
    private val items: List<VirtualCardTypeBean>
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        // Throws when the argument isn't a Number or the index lies outside items.
        items[(it as Number).toInt()]
        return null
    }
}
