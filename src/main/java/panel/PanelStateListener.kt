package panel

/**
 * A screen shown in the sliding player panel, told when the panel collapses or expands.
 */
interface PanelStateListener {
    fun onPanelCollapsed()

    fun onPanelExpanded()
}
