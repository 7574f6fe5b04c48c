/*
 * Ties a sheet fragment's lifecycle to podcast actions. Resuming asks the view model for its next
 * page, and opening an episode navigates by the episode's id through the fragment's host. Stopping
 * triggers the activity's back-press handling, and errors are shown in a dialog using the
 * fragment's context. It keeps its three collaborators for its whole life and holds no other
 * state.
 */
package podcast.presenter;

import app.content.PodcastEpisodeData;

import app.settings.BaseSheetFragment;

import navigation.FragmentHelper;

import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.view.fragments.podcast.PodcastFragment;

import pelvotro.PelvoTroViewModel;

import ui.dialog.ErrorDialogDisplay;

public final class PodcastPresenter implements PodcastContract {

    private final BaseSheetFragment fragment;
    private final PelvoTroViewModel viewModel;
    private final ErrorDialogDisplay dialogHandler;

    public PodcastPresenter(
            BaseSheetFragment fragment,
            PelvoTroViewModel viewModel,
            ErrorDialogDisplay dialogHandler
    ) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(dialogHandler, "dialogHandler");
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.dialogHandler = dialogHandler;
    }

    @Override
    public void onStart() {
        Defaults.onStart(this);
    }

    @Override
    public void onResume() {
        viewModel.loadNextPage();
    }

    @Override
    public void openPodcast(PodcastEpisodeData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        PodcastFragment.Companion.openPodcast(FragmentHelper.getHost(fragment), data.getId());
    }

    @Override
    public void onStop() {
        // requireActivity throws once the fragment is detached, so this works only while the
        // fragment is still attached.
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onError(Throwable throwable) {
        dialogHandler.showError(fragment.requireContext(), throwable);
    }
}
