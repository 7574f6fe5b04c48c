/*
 * Shows a sheet whose view is built and rendered by an injected presenter, while a view model
 * scoped to this fragment supplies load results. onCreateView inflates through the presenter,
 * points its listener at the view model and then starts observing, so each later event reaches
 * presenter.render. onDestroyView unbinds the presenter. The companion navigates here with an
 * empty argument bundle.
 */
package net.selsadex.fm92.view.fragments.campaignListing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import app.settings.BaseSheetFragment
import app.core2.ScreenNavigator
import net.selsadex.fm92.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.playlist.LoadResult
import app.playlist.PlaylistContract
import app.playlist.PlaylistViewModel
import app.syvitia.fragment.PodcastActionsImpl

class CampaignListingFragment : BaseSheetFragment() {
    private val presenter: PlaylistContract by inject()
    /**
     * Scoped to this fragment's own store, so the model is not shared with the host activity.
     */
    private val viewModel: PlaylistViewModel by viewModel(ownerProducer = { this })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = presenter.inflateView(inflater, container)
        presenter.release()
        presenter.setListener(PodcastActionsImpl(this, viewModel))

        observeEvents()
        return view
    }

    private fun observeEvents() {
        // Every event is cast to LoadResult, so an event of any other type throws
        // ClassCastException.
        viewModel.observe(viewLifecycleOwner) { event ->
            when (event) {
                else -> handleEvent(event as LoadResult)
            }
        }
    }

    private fun handleEvent(event: LoadResult) {
        presenter.render(event)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.unbind()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from screens opened on top of this one.
        ScreenNavigator.HomeNavigation.INSTANCE.openSettings()
    }

    companion object {
        // The name callers use for this navigation.
        fun open(navController: NavController) = navigate(navController)

        fun navigate(
            navController: NavController
        ) {
            val navArgs = Bundle()
            val config = createConfig()
            navController.navigate(
                resId = R.id.campaignListingFragment,
                args = navArgs,
                navOptions = config
            )
        }
    }
}
