/*
 * A no-op action for places that require a click handler.
 */
package chat.ui

object EmptyAction: Function0<Unit> {
    override fun invoke() {

    }
}
