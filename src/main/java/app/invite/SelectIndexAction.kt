/*
 * Invoking it stores its fixed index in the shared MutableState.
 */
package app.invite

import androidx.compose.runtime.MutableState

class SelectIndexAction(val index: Int, val indexState: MutableState<Int>): () -> Unit {
    override fun invoke() {
        indexState.value = index
    }
}
