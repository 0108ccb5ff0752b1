/*
 * Defines the closed set of six player states as singleton data objects. Each overrides toString
 * with a short label, so text and logs show names such as "Paused" instead of the generated object
 * name.
 */
package app.dispatch

/**
 * 播放器状态
 */
sealed class PlayerState {

    data object InPlayingState : PlayerState() {
        override fun toString(): String {
            return "InPlaying"
        }
    }

    data object PlayErrorState : PlayerState() {
        override fun toString(): String {
            return "PlayError"
        }
    }

    data object BufferingState : PlayerState() {
        override fun toString(): String {
            return "Buffering"
        }
    }

    data object FinishedState : PlayerState() {
        override fun toString(): String {
            return "Finished"
        }
    }

    data object PausedState : PlayerState() {
        override fun toString(): String {
            return "Paused"
        }
    }

    /**
     * VideoState uses this as the starting value of playerState, before any player callback has
     * fired.
     */
    data object InitializingState : PlayerState() {
        override fun toString(): String {
            return "Initializing"
        }
    }

}
