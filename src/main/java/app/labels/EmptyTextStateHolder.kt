package app.labels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Singleton that holds a single mutable state of type String initialized to "".
 */
object EmptyTextStateHolder {
    /**
     * One instance per process; every observer sees the same keyword.
     */
    val searchKeyword: MutableState<String> = mutableStateOf("")
}
