/*
 * Represents a load's state: failed with a throwable, holding a list of data, or still loading.
 */
package pelvotro

sealed class UiState {
    class Error(private val ex: Throwable) : UiState()
    class Content(val data: List<Any>) : UiState()
    object Loading: UiState()
}
