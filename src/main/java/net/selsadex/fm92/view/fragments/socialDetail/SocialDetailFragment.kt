/*
 * Shows the sheet for one social event. The companion puts the event id into a Bundle under a
 * fixed key and navigates to ViewIds.socialDetail. The fragment reads that same key to build its
 * ViewModel through Koin parameters. The ViewModel's output reaches the injected view through an
 * ActionDispatcher, and user input goes back to the ViewModel through a SocialDetailBinder.
 */
package net.selsadex.fm92.view.fragments.socialDetail

import app.ui.actions.ActionDispatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import category.CategoryView
import category.CategoryViewModel
import detail.SocialDetailBinder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.podcast.util2.ViewIds
import app.settings.BaseSheetFragment

/**
 * Social event detail screen. The UI is rendered by [CategoryView] via [presenter]; the event id
 * passed in the arguments is handed to [viewModel].
 */
class SocialDetailFragment : BaseSheetFragment() {
    private val presenter: CategoryView by inject()
    private val viewModel: CategoryViewModel by viewModel {
        // With no arguments or no such key, this falls back to an empty string, so the ViewModel
        // always gets a non-null String. The key must match the one written in navigateToDetail.
        val value = arguments?.getString("SocialDetailFragment.socialEventId") ?: ""
        parametersOf(value)
    }

    private fun observeViewModel() {
        // Observation is tied to the view lifecycle and ends when the view is destroyed.
        viewModel.observe(viewLifecycleOwner, ActionDispatcher(presenter))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The also block returns the inflated view after it is released, given its listener and
        // observed.
        return presenter.inflateView(inflater, container).also {
            presenter.release()
            presenter.setListener(SocialDetailBinder(this@SocialDetailFragment, viewModel))
            observeViewModel()
        }
    }

    companion object {
        // The name callers use for this navigation.
        fun open(navController: NavController, eventId: String) = navigateToDetail(navController, eventId)


        fun navigateToDetail(
            navController: NavController,
            eventId: String
        ) {
            val bundle = Bundle().apply {
                putString("SocialDetailFragment.socialEventId", eventId)
            }
            navController.navigate(
                ViewIds.socialDetail,
                bundle,
                BaseSheetFragment.buildNavOptions(false)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinds after the base teardown, which undoes the listener set in onCreateView.
        presenter.unbind()
    }
}
