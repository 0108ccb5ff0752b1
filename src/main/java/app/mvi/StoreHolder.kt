package app.mvi

import androidx.lifecycle.viewModelScope

//StoreHolder 类用于管理和处理与状态和事件总线相关的逻辑。
// Holds the reducer and lazily creates the state store and the handler.
class StoreHolder<INTENT, STATE, SIDE_EFFECT>(initialState: STATE, reducer: BaseViewModel<INTENT, STATE, SIDE_EFFECT>) {
    private val reducer: BaseViewModel<INTENT, STATE, SIDE_EFFECT> = reducer

    /**
     * The StateStore is built on first value access, not with the holder.
     */
    val lazyInitialState = lazy { StateStore(initialState) }

    val lazyHandler = lazy {
        // Here this is the holder itself.
        EffectBus<SIDE_EFFECT>(reducer.viewModelScope)
    }
}
