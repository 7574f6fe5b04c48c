/*
 * Drives the account settings sheet by relaying view-model output into AccountSettingsView. Login
 * state from the activity-scoped LoginViewModel rebuilds the menu. A LoggedIn state also clears
 * the shared queue and refreshes the settings data. Actions from the fragment's own
 * AccountSettingsViewModel are turned into matching AccountSettingsEvents for the view. Data is
 * refreshed on every resume as well as on each LoggedIn state.
 */
package net.selsadex.fm92.view.fragments.accountSettings.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core2.PodcastQueueViewModel
import app.core2.ScreenNavigator
import app.login6.ConsentState
import app.login6.LoginViewModel
import app.settings.BaseSheetFragment
import app.settings.actions.SettingsActionHandler
import app.settings3.AccountSettingsView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the account settings menu.
 */
class AccountSettingsFragment : BaseSheetFragment() {

    private val settingsViewModel: AccountSettingsView by inject()
    /**
     * Activity-scoped, so this login state and the queue below are shared with the activity's
     * other fragments, while progressController belongs to this fragment alone.
     */
    private val stateViewModel: LoginViewModel by viewModel(ownerProducer = { requireActivity() })
    private val navigationViewModel: PodcastQueueViewModel by viewModel(ownerProducer = { requireActivity() })
    private val progressController: AccountSettingsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = settingsViewModel.inflateView(inflater, container)
        settingsViewModel.showPaymentOptions(SettingsActionHandler(this, stateViewModel, progressController))
        observeViewModels()
        settingsViewModel.showError(stateViewModel.username)
        return view
    }

    private fun observeViewModels() {
        // Bound to viewLifecycleOwner, so the observers end with the view; the casts throw if a
        // view model emits any other type.
        stateViewModel.observe(viewLifecycleOwner) { state -> handleState(state as ConsentState) }
        progressController.observe(viewLifecycleOwner) { state -> handleActions(state as AccountSettingsAction) }
    }

    private fun handleState(state: ConsentState) {
        settingsViewModel.showSettingsMenu(state)
        if (state is ConsentState.LoggedIn) {
            // Logging in empties the shared queue before the settings are reloaded.
            navigationViewModel.setQueueList(emptyList())
            progressController.refresh(requireContext())
        }
    }

    private fun handleActions(state: AccountSettingsAction) {
        when (state) {
            is AccountSettingsAction.ResetAction -> settingsViewModel.showSettingsItem(AccountSettingsEvent.ResetEvent)
            is AccountSettingsAction.ListAction -> settingsViewModel.showSettingsItem(AccountSettingsEvent.ListEvent(state.items))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Puts the settings view back into its loading state once this fragment's view is gone.
        settingsViewModel.showLoading()
    }

    override fun onResume() {
        super.onResume()
        ScreenNavigator.HomeNavigation.refreshHome()
        progressController.refresh(requireContext())
    }

}
