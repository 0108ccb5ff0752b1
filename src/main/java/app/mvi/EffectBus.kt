package app.mvi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

//用于在应用程序或组件之间传递和处理副作用（Effect），这些副作用通常是状态变化、事件或其他需要被组件或模块监听和处理的内容。
class EffectBus<SIDE_EFFECT>(val coroutineScope: CoroutineScope) {
    // Effects delivered through a channel
    val effects = Channel<SIDE_EFFECT>(Channel.RENDEZVOUS)
}
