/*
 * Adapts a plain composable lambda into a ContentSlot and ignores the slot item it receives.
 */
package app.util2

import app.cashout.u_2
import androidx.compose.runtime.Composable
import ih.ContentSlot

internal class ItemContent(
    private val content: @Composable (() -> Unit)
) : ContentSlot<u_2> {
    @Composable
    override fun invoke(item: u_2) {
        content.invoke()
    }
}
