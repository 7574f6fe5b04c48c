package app.home2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.podcast.observers.PodcastActionObserver
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timer.SleepTimerFragment
import timer.SleepTimerListener

/**
 * A [BottomSheetDialogFragment] for the sleep timer.
 */
class SleepTimerSheet : BottomSheetDialogFragment() {
    private val listOfPlayer: PodcastListFragment by inject()

    private val model: SleepViewModel by viewModel()

    /**
     * Initialize the UI of this timer sheet.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // With a null parent, the inflated root gets no layout params from a container.
        val layout = listOfPlayer.inflateView(inflater, null)

        setupChildren()

        // set up observer for this sheet
        observeState()
        // The observer is attached before load, so the loaded state reaches it. It is bound to the
        // view lifecycle, so it stops once the view is destroyed.
        model.load()

        return layout
    }

    /**
     * Set up the timer listeners.
     */
    private fun setupChildren() {
        // create timer listener for [SleepTimerSheet]
        val listener = SleepTimerListener(requireContext(), model)

        listOfPlayer.removeListener(listener)

        val parent = parentFragment

        // the parent fragment is registered too when it listens for the timer
        if (parent is SleepTimerFragment) {
            // The parent is registered only when it is a SleepTimerFragment; otherwise no listener
            // is added here.
            listOfPlayer.addListener(parent)
        }
    }

    /**
     * Observe the [SleepTimerSheet] state.
     */
    private fun observeState() {

        // when the state of the timer changes, such as timer expires
        model.observe(
                viewLifecycleOwner,
                PodcastActionObserver(listOfPlayer))
    }
}
