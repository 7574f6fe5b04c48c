/*
 * Sealed outcome of an operation: idle, success holding list data, or error.
 */
package app.syvitia.compose

sealed class ResultState {
    object Idle : ResultState()

    class Success(val data: List<Any>) : ResultState()

    class Error(private val ex: Throwable) : ResultState()
}
