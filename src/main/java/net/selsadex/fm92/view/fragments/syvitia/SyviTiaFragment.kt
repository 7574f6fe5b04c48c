/*
 * Shows a category screen built with Compose inside a sheet fragment. Callers go through the
 * companion's navigation helpers, which pack the category id, title and optional station into the
 * arguments bundle. The fragment reads them back: the id goes to its own view model, the title
 * becomes the sheet title, and the station is passed to the screen navigator on each start. The
 * Compose screen gets its actions object, which wraps this fragment, its view model and a view
 * model shared with the host activity.
 */
package net.selsadex.fm92.view.fragments.syvitia

import actions.SyviTiaActions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavController
import app.settings.BaseSheetFragment
import app.syvitia.compose.SyviTiaScreen
import app.syvitia.compose.SyviTiaViewModel
import app.login6.LoginViewModel
import app.core2.ScreenNavigator
import net.selsadex.fm92.model.StationModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.podcast.util2.ViewIds
import theme.StationTheme

/**
 * Category Fragment Hosting Compose
 */
class SyviTiaFragment : BaseSheetFragment() {

    /**
     * Both public helpers forward their arguments unchanged to navigateToCategory.
     */
    companion object {
        // The name callers use for this navigation.
        fun open(navController: NavController, categoryId: String, categoryTitle: String, currentStation: StationModel?) =
            navigateToCategory(navController, categoryId, categoryTitle, currentStation)
        fun navigate(navController: NavController, categoryId: String, categoryTitle: String, currentStation: StationModel?) =
            navigateToCategory(navController, categoryId, categoryTitle, currentStation)

        /**
         * These keys are written by navigateToCategory and read back by the fragment, so both
         * sides must use the same constants.
         */
        private const val CATEGORY_ID = "podcastcategoryfragment.category_id"
        private const val CATEGORY_TITLE = "podcastcategoryfragment.category_title"
        private const val CURRENT_STAATION = "podcastcategoryfragment.current_station"

        fun navigateToCategory(
            navController: NavController,
            categoryId: String,
            categoryTitle: String,
            currentStation: StationModel?
        ) {
            navController.navigate(
                ViewIds.syviTiaFragment,
                Bundle().apply {
                    putString(CATEGORY_ID, categoryId)
                    putString(CATEGORY_TITLE, categoryTitle)
                    // A null station is stored as null, and onStart then skips the navigator call.
                    putParcelable(CURRENT_STAATION, currentStation)
                }, createConfig()
            )
        }
    }

    /**
     * The category id from the arguments is handed to the view model's factory, and is null when
     * arguments are absent.
     */
    private val podcastViewModel: SyviTiaViewModel by viewModel {
        parametersOf(arguments?.getString(CATEGORY_ID))
    }

    /**
     * Scoped to the host activity, so other fragments in that activity share this instance.
     */
    private val categoryViewModel: LoginViewModel
            by activityViewModel()

    /**
     * Runs on every start, so the navigator call repeats each time the fragment becomes visible
     * again.
     */
    override fun onStart() {
        super.onStart()
        // A missing title falls back to an empty string.
        val categoryTitle = arguments?.getString(CATEGORY_TITLE) ?: ""
        val category = arguments?.getParcelable<StationModel?>(CURRENT_STAATION)
        if (category != null) {
            ScreenNavigator.HomeNavigation.openStationCategory(category, categoryTitle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val title = arguments?.getString(CATEGORY_TITLE) ?: ""

        // requireContext throws if the fragment is detached, but onCreateView runs only while it
        // is attached.
        val view = ComposeView(requireContext())
        view.setContent {
            StationTheme {
                SyviTiaScreen(
                    sheetTitle = title,
                    actions = SyviTiaActions(
                        dialogFragment = this@SyviTiaFragment,
                        viewModel = podcastViewModel,
                        loginViewModel = categoryViewModel
                    )
                )
            }
        }
        return view
    }


}
