/*
 * The four states of a paged load: not started, loading, loaded with data, or failed with its
 * exception.
 */
package app.util2

sealed class PagingResult<out R> {
    data object Init : PagingResult<Nothing>() { override fun toString() = "INIT" }
    data object Loading : PagingResult<Nothing>()
    data class Success<out T>(val data: T) : PagingResult<T>()
    data class Failure(val exception: Throwable) : PagingResult<Nothing>()
}
