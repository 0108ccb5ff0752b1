package app.mvi

import app.network2.h0_2
import gk.k_2
import hk.b_2

//用于在应用程序或组件之间传递和处理副作用（Effect），这些副作用通常是状态变化、事件或其他需要被组件或模块监听和处理的内容。
class EffectBus<SIDE_EFFECT>(val coroutineScope: h0_2) {
    // Effects delivered through a channel
    val effects = b_2<SIDE_EFFECT>(k_2.a(0, 7, null), false)
}
