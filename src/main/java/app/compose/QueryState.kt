package app.compose

class QueryState {
    companion object {
        /**
         * A single default instance, created on first access.
         */
        val defaults = lazy { QueryState() }
    }

    var title = ""
    var subtitle = ""
}
