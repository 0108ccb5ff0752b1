package app.mvi

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

//StateStore 类用于管理具有类型参数的状态，并提供对该状态的可变和只读访问。
// This class holds the state and provides access to mutable and read-only versions.
class StateStore<STATE>(state: STATE) {
    //用初始状态创建一个可变状态流。
    //state 是由可变状态流转换而来的只读状态流。这意味着外部代码只能观察状态的变化，而不能修改它。
    val mutableState: MutableStateFlow<STATE> = MutableStateFlow(state)
    /**
     * Must stay below mutableState, since initializers run in order and this one reads it.
     */
    val state: StateFlow<STATE> = mutableState.asStateFlow()
}
