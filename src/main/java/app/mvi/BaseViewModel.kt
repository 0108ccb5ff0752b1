package app.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

//定义MVI基础ViewModel
abstract class BaseViewModel<INTENT, STATE, SIDE_EFFECT>(initialState: STATE) : ViewModel() {
    //防止外部访问
    private val storeLazy = lazy { StoreHolder<INTENT, STATE, SIDE_EFFECT>(initialState, this) }
    /**
     * Both fields read the same lazy value, so they are one StoreHolder instance.
     */
    protected val intentStore: StoreHolder<INTENT, STATE, SIDE_EFFECT> = storeLazy.value

    protected val stateStore: StoreHolder<INTENT, STATE, SIDE_EFFECT> = storeLazy.value

    /**
     * Exposed read-only; changes go through send.
     */
    val state: StateFlow<STATE>
        get() = intentStore.lazyInitialState.value.state

    //用 l 根据当前状态计算新状态，再通过 CAS 循环写回可变状态流。
    protected fun send(l: (STATE) -> STATE) {
        storeLazy.value.apply {
            lazyInitialState.value.apply {
                //返回新state
                // newState is recomputed from the latest value on every retry until the call
                // returns true.
                while (true) {
                    val oldValue = mutableState.value
                    val newState = l(oldValue)
                    if (mutableState.compareAndSet(oldValue, newState)) break
                }
            }
        }
    }

    /** Handles one action; [handle] is how screens send them. */
    protected abstract fun handleIntent(action: INTENT)

    fun handle(action: INTENT) = handleIntent(action)

    fun state(): StateFlow<STATE> = state

    /** The state store, for a snapshot of the current state (`effects().mutableState.value`). */
    fun effects(): StateStore<STATE> = intentStore.lazyInitialState.value

    /** One-off effects for the screen, each delivered once. */
    val effects: Flow<SIDE_EFFECT> by lazy { intentStore.lazyHandler.value.effects.receiveAsFlow() }

    protected fun setState(reducer: STATE.() -> STATE) = send { it.reducer() }
}
