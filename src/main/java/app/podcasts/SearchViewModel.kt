/*
 * Runs a podcast search screen, keeping the query text and a screen state in Compose state and
 * filling the inherited clip list page by page. Construction loads clips and the saved podcast
 * search history. search() resets paging, fetches the first 10 posts on an IO thread and applies
 * the result on the main thread. A search that finds posts is saved to history. Deleting, clearing
 * and saving history run in coroutines built from the injected provider, and Rx subscriptions are
 * kept in the inherited disposables.
 */
package app.podcasts

import androidx.compose.runtime.mutableStateOf
import app.analytics.ContentApi
import app.core2.ScreenNavigator.ScreenActions
import app.content.PodcastClipsData
import app.di6.Provider
import app.logging.Logger
import app.podcast.clips2.ContentViewModel
import app.podcast.clips2.PodcastClipsAction
import app.podcast.list2.ContentState
import app.podcast.repository.DownloadRepository
import app.scroll.ChapterDao
import app.store.PodcastQueueStore
import app.store.SearchHistoryStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.selsadex.fm92.db.entity.SearchCategory
import net.selsadex.fm92.db.entity.SearchHistoryData
import podcast2.DownloadQueue

class SearchViewModel(
    private val network: ContentApi,
    private val coroutineContext: Provider,
    private val historyRepo: SearchHistoryStore,
    downloadListenerManager: DownloadQueue,
    downloadsRepo: DownloadRepository,
    queuedRepo: PodcastQueueStore,
    handleException: (Throwable) -> Unit
) : ContentViewModel(downloadListenerManager, downloadsRepo, queuedRepo, handleException) {

    private val searchQuery = mutableStateOf("")

    private val uiState = mutableStateOf<ContentState>(ContentState.Loading)

    fun updateQuery(query: String) {
        // Only stores the text; nothing is fetched until search is called.
        setQuery(query,)
    }

    init {
        loadClips()
        loadHistory()
    }

    // Shows the saved podcast searches; falls back to the empty state when there are none or loading fails.
    private fun loadHistory() {
        disposables.add(
            historyRepo.getSearchCategory(SearchCategory.PODCAST())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    setUiState(
                        when {
                            it.isNotEmpty() -> ContentState.Loaded(it)
                            else -> ContentState.Loading
                        }
                    )
                }, {

                    setUiState(ContentState.Loading)
                })
        )
    }

    fun deleteHistoryItem(data: SearchHistoryData) {
        CoroutineScope(coroutineContext.obtain()).launch {
            historyRepo.deleteSearch(data)
        }.invokeOnCompletion {
            // A null cause means the delete finished normally; a failed or cancelled job leaves
            // the shown history as it was.
            if (it == null) {
                loadHistory()
            }
        }
    }
    private fun setUiState(value: ContentState) {
        uiState.value = value
    }

    fun getQuery(): String = this.searchQuery.value
    fun setQuery(s: String) {
        this.searchQuery.value = s
    }

    fun resetSearch(){
        // Clearing the query and reloading history returns the screen from results to the
        // saved-search list.
        setQuery("")
        loadHistory()
    }
    fun search(query: String) {
        setQuery(query)
        // Paging restarts so a new query never continues an earlier query's page count.
        setCurrentPage(getFirstPage())
        setEndReached(false)
        setRefreshing(true)
        setUiState(ContentState.UiUpdate(PodcastClipsAction.Loading))
        disposables.add(network.getSocialPostsByTag(
            query, getFirstPage(), 10
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                if ((list as List<PodcastClipsData>).isEmpty()) {
                    // An empty result is shown as an error state, not an empty list, and the
                    // navigator is told the search failed.
                    setUiState(ContentState.UiUpdate(PodcastClipsAction.Error(ChapterDao())))
                    ScreenActions.search(query, false)
                } else {
                    // Only queries that returned posts are saved to history.
                    insertHistory(query)
                    addData(list, true)
                    // After the first page loads, the counter moves one past the first page.
                    setCurrentPage(getCurrentPage() + 1)
                    setUiState(ContentState.UiUpdate(PodcastClipsAction.Loaded(getClips())))
                    ScreenActions.search(query, true)

                }
                // Refreshing is cleared on both the empty and the non-empty path.
                setRefreshing(false)
            }, {
                setUiState(ContentState.UiUpdate(PodcastClipsAction.Error(it as Throwable)))
                setRefreshing(false)
                Logger.forest.logError(
                    it
                )
            }))
    }

    fun clearHistory() {
        CoroutineScope(coroutineContext.obtain()).launch {
            historyRepo.clearSearchCategory(SearchCategory.PODCAST())
        }.invokeOnCompletion {
            if (it == null) {
                // After clearing, the state is reset without querying history again.
                setUiState(ContentState.Loading)

            }
        }
    }


    private fun insertHistory(query: String) {
        // Fire-and-forget: no completion handler, so the visible history is not reloaded after the
        // insert.
        CoroutineScope(coroutineContext.obtain()).launch {
            historyRepo.insertSearch(
                SearchHistoryData(
                    query,
                    SearchCategory.PODCAST()
                )
            )
        }
    }

    fun getUiState(): ContentState = uiState.value

    /** PodcastListingFragment's name for loadClips: the download and queue states read again. */
    fun refreshAll() = loadClips()
}
