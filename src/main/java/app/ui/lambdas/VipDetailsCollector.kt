/*
 * Suspends while collecting the view model's effect channel, and the empty when ignores every
 * effect.
 */
package app.ui.lambdas

object VipDetailsCollector {
    /* ---------- 事件总线订阅 ---------- */
    suspend fun collect(screenState: VipDetailsViewModel)
    {
        screenState.store.effectBus.effectChannel.collect { effect ->
            when (effect) {}
        }
    }
}
