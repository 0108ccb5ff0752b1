package app.font

import androidx.compose.runtime.State

/**
 * Result of resolving a font, exposed as state.
 */
internal interface FontState : State<Any?> {
    fun isSynchronous(): Boolean

    /**
     * Simple [FontState] implemented with a single value.
     */
    class StaticFontState(override val value: Any?, private val synchronous: Boolean) : FontState {
        /**
         * Value and flag are both fixed at construction.
         */
        override fun isSynchronous(): Boolean = synchronous
    }

    /**
     * Implementation of [FontState] delegating [value] to [source].
     */
    class DelegatingFontState(val source: ExtensionKt) : FontState,
        State<Any?> by source {
        /**
         * Read from source on every call, so the flag follows source instead of being captured
         * once.
         */
        override fun isSynchronous(): Boolean = source.synchronous
    }
}
