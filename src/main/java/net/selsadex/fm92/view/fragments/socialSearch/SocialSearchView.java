/*
 * Contract that SocialSearchFragment2 implements: it takes search and history states, binds a
 * presenter and error dialog, and clears its views.
 */
package net.selsadex.fm92.view.fragments.socialSearch;

import androidx.annotation.NonNull;

import app.view.base.ViewHost;
import app.social.search.SocialSearchPresenter;

import ui.dialog.ErrorDialogDisplay;

public interface SocialSearchView extends ViewHost {

    void showSearchState(@NonNull SocialSearchViewModel.SearchResult state);

    void clear();

    void showHistoryState(@NonNull SocialSearchViewModel.HistoryState state);

    void bind(@NonNull SocialSearchPresenter listener, @NonNull ErrorDialogDisplay dialogHandler);

    /**
     * Gives Java implementers a static route to ViewHost.ViewHostUtil.attach;
     * SocialSearchFragment2.release calls it with itself.
     */
    public abstract static class Defaults {
        public static void attach(SocialSearchView view) {
            ViewHost.ViewHostUtil.attach(view);
        }
    }
}
