/*
 * Contract for the social search screen's view. A host gives it a FragmentManager, has it render
 * search states, UI states and search actions, wires one SearchEventListener to its controls, and
 * tears it down with destroyView.
 */
package app.screens;

import androidx.fragment.app.FragmentManager;

import app.social.search.SearchEventListener;

import app.view.base.ViewHost;

import net.selsadex.fm92.view.fragments.socialSearch.SocialSearchViewModel;

public interface SocialSearchView extends ViewHost {
    void setFragmentManager(FragmentManager fragmentManager);

    void renderSocialState(SocialSearchViewModel.SearchState searchState);

    void renderState(UiState uiState);

    void bindListeners(SearchEventListener searchEventListener);

    void destroyView();

    void renderSearchState(SocialSearchViewModel.SearchAction action);
}
