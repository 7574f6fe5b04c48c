/*
 * Shows social events for one tag: the companion packs a tag and label into navigation arguments,
 * the tag parameterises the SocialEventsViewModel, and each UiState it emits is passed to the
 * injected SocialEventsView to render. The view is inflated and wired to a SocialDetailActions
 * listener in onCreateView and unbound in onDestroyView. On every resume, the label is handed to
 * the home navigation.
 */
package net.selsadex.fm92.view.fragments.socialListing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavController
import app.core2.ScreenNavigator
import app.podcast.util2.ViewIds
import app.screens.UiState
import app.settings.BaseSheetFragment
import app.social.detail.SocialDetailActions
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.social.events.SocialEventsView
import ui.social.events.SocialEventsViewModel

class SocialListingFragment : BaseSheetFragment() {

    companion object {
        // The name callers use for this navigation.
        fun navigate(navController: NavController, tag: String, label: String) = navigateToSocialListing(navController, tag, label)


        /**
         * These keys are written by navigateToSocialListing and read back from arguments by the
         * events delegate and by onResume.
         */
        private const val ARGUMENTS_SOCIAL_TAG = "SocialListingFragment.socialEventsTag"
        private const val ARGUMENTS_SOCIAL_LABEL = "SocialListingFragment.socialEventsLabel"

        fun navigateToSocialListing(
            navController: NavController,
            tag: String,
            label: String,
        ) {
            val bundle = Bundle().apply {
                putString(ARGUMENTS_SOCIAL_TAG, tag)
                putString(ARGUMENTS_SOCIAL_LABEL, label)
            }
            navController.navigate(
                ViewIds.socialListingFragment,
                bundle,
                createConfig()
            )
        }
    }

    private val viewModel: SocialEventsView by inject()

    /**
     * The tag from arguments is the view model's parameter; if the arguments or the tag are
     * missing, an empty string is passed instead.
     */
    private val events: SocialEventsViewModel by viewModel {
        val tag = arguments?.getString(ARGUMENTS_SOCIAL_TAG) ?: ""
        parametersOf(tag)
    }

    /**
     * The fragment itself is the owner and this runs from onCreate, so observation spans the
     * fragment's life rather than one view; each UiState goes on to renderState.
     */
    private fun observeEvents() {
        events.observeEvents(this) { dispatchEvent(it) }
    }

    private fun dispatchEvent(event: UiState) {
        viewModel.renderState(event)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): android.view.View {
        // Инфлейтим макет вьюхи
        val view = viewModel.inflateView(inflater, container)

        viewModel.release()

        // Подключаем делегат взаимодействия
        viewModel.bindListener(
            SocialDetailActions(
                this,
                events
            )
        )
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.clearBinding()
    }

    override fun onResume() {
        super.onResume()
        val label = arguments?.getString(ARGUMENTS_SOCIAL_LABEL).orEmpty()

        ScreenNavigator.HomeNavigation.openSocialType(label)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Запускаем наблюдение за данными из viewModel соц-событий
       observeEvents()
    }
}
