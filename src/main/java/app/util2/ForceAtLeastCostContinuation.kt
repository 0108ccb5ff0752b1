/*
 * Pads a suspend block's run time with delay so the call lasts at least minCost milliseconds.
 */
package app.util2

import kotlinx.coroutines.delay

/** 执行 block，耗时不足 minCost 毫秒时等待补足 */
suspend fun forceAtLeastCostFun(minCost: Long, block: suspend () -> Unit) {
    val start = System.currentTimeMillis()
    block()
    val cost = System.currentTimeMillis() - start
    if (cost < minCost) {
        delay(minCost - cost)
    }
}
