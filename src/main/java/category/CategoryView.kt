package category

import actions.LinkCallbacks
import app.screens.UiState
import app.view.base.ViewHost

/**
 * The social event detail screen's view: the fragment inflates it, hands it the link listener and
 * unbinds it with its view; ActionDispatcher renders each state the view model publishes.
 */
interface CategoryView : ViewHost {
    fun setListener(listener: LinkCallbacks)

    fun render(state: UiState)

    fun unbind()
}
