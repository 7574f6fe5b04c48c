package app.likes

import app.content.TrackData
import app.mitezo.MiteZoViewModel
import app.settings.BaseSheetFragment
import ui.dialog.ErrorDialogDisplay

/**
 * The liked-songs screen's actions: an unlike goes through the shared like view model (the content
 * server, then the cache), and a failed like action is shown as an error dialog.
 */
class TracksLikedController(
    private val fragment: BaseSheetFragment,
    private val miteZoViewModel: MiteZoViewModel,
    private val dialogs: ErrorDialogDisplay,
) : TracksLikedListener {

    override fun onUnlike(trackData: TrackData) {
        miteZoViewModel.saveTrack(fragment.requireContext(), trackData) { error -> showError(error as Throwable) }
    }

    override fun showError(error: Throwable) {
        fragment.context?.let { dialogs.showError(it, error) }
    }
}
