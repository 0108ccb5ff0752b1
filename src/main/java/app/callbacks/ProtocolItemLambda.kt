/*
 * Takes a numeric index, reads items at that index and returns null.
 */
package app.callbacks

import com.dravitro.bean.ProtocolBean

class ProtocolItemLambda(
    private val keyLambda: ProtocolKeyLambda,
    private val items: List<ProtocolBean>
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        // Throws if the argument is not a Number or lies out of range.
        items[(it as Number).toInt()]
        return null
    }
}
