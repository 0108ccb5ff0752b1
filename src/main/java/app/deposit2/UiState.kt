/*
 * Models the stages of loading page data, from Initial to Success carrying its data.
 */
package app.deposit2

sealed class UiState<out T> {
    /**
     * Because T is covariant, subtypes of UiState<Nothing> fit any UiState<T>.
     */
    data object Initial : UiState<Nothing>()
    data object Loading : UiState<Nothing>()
    data class Error(val message: String) : UiState<Nothing>()
    data class Empty(val message: String = "接口数据为空") : UiState<Nothing>()
    data class Success<out T>(val data: T) : UiState<T>()
}
