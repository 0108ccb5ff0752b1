package app.task

/**
 * Both steps suspend, so callers must run them inside a coroutine.
 */
interface Processor {
    suspend fun request()
    suspend fun process()
}
