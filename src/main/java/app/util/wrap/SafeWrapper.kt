/*
 * Decides, per Source, whether to pass it through or wrap it, keeping the element type T either
 * way.
 */
package app.util.wrap

import source.Source
import continuation.MoreOrderContinuation

object SafeWrapper {
    /**
     * spec 已标记为安全时原样返回，否则用 MoreOrderContinuation 包裹
     */
    fun <T> wrapIfDetached(input: Source<T>): Source<T> {
        return if (input.spec().isSafe()) input else MoreOrderContinuation(input)
    }
}
