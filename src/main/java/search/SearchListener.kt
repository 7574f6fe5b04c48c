package search

import listeners.SearchBarListener

/**
 * The listener a screen hands to the main toolbar with search bar; the toolbar passes it on to
 * the search bar.
 */
interface SearchListener : SearchBarListener
