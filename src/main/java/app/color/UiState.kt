/*
 * Closed set of three stateless singleton states, so a when over them can be exhaustive.
 */
package app.color

sealed class UiState {
    object Idle : UiState()
    object Loading : UiState()
    object Loaded : UiState()
}
