/*
 * States the screens view model publishes: idle, loaded or refreshed items, or a failure holding
 * its exception.
 */
package app.screens

import app.content.ContainerItem as ContentItem

sealed class UiState {
    object Idle : UiState()
    class Success(val items: List<ContentItem>) : UiState()
    class Error(private val exception: Throwable) : UiState()
    class Refreshed(val items: List<ContentItem>) : UiState()
}
