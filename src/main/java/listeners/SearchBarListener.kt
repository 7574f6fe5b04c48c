package listeners

/**
 * Callbacks of the search bar (app.toolbar.SearchBarKt.SearchBar).
 */
interface SearchBarListener {
    /** The search button was pressed or the field gained focus. */
    fun onSearch() {}

    /** The back button was pressed. */
    fun onBack() {}

    /** The keyboard's action was pressed with the given query. */
    fun onQueryCleared(query: String) {}

    /** The text in the field changed. */
    fun onTextChange(text: String) {}
}
