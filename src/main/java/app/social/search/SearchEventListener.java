package app.social.search;

import android.view.View;

import actions.LinkCallbacks;

import app.scroll.LoadMoreListener;

import search.SearchHistoryCallbacks;

/**
 * Aggregates all UI callbacks for the social search feature.
 */
public interface SearchEventListener extends LinkCallbacks, LoadMoreListener,
        SearchHistoryCallbacks, View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener {
}
