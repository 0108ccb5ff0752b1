package app.mvi

import androidx.lifecycle.o0_2
import app.dispatch.ActionDispatcher
import hk.g0_2

//定义MVI基础ViewModel
abstract class BaseViewModel<INTENT, STATE, SIDE_EFFECT>(initialState: STATE) : o0_2() {
    //防止外部访问
    private val storeLazy = lazy { StoreHolder<INTENT, STATE, SIDE_EFFECT>(initialState, ActionDispatcher(this)) }
    /**
     * Both fields read the same lazy value, so they are one StoreHolder instance.
     */
    protected val intentStore: StoreHolder<INTENT, STATE, SIDE_EFFECT> = storeLazy.value

    protected val stateStore: StoreHolder<INTENT, STATE, SIDE_EFFECT> = storeLazy.value

    /**
     * Exposed read-only; changes go through send.
     */
    val state: g0_2<STATE>
        get() = intentStore.lazyInitialState.value.state

    //用 l 根据当前状态计算新状态，再通过 CAS 循环写回可变状态流。
    protected fun send(l: (STATE) -> STATE) {
        storeLazy.value.apply {
            lazyInitialState.value.apply {
                //返回新state
                val newState = l(state.value)
                // newState is computed once, so every retry writes that same value until the call
                // returns true.
                while (true) {
                    val oldValue = mutableState.value
                    if (mutableState.k(oldValue, newState)) break
                }
            }
        }
    }
}
