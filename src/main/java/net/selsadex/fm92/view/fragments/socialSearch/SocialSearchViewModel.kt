/*
 * Backs a social-event search screen by holding four LiveData streams that views subscribe to
 * through the observe methods. search checks the query length, resets the paged loader, runs it
 * and turns its listener callbacks into SearchResult values. A non-empty result also inserts the
 * query into history under the SOCIAL_EVENT category. currentQuery is shared state: search sets
 * it, loadSuggestions reuses it, and resetState empties it. History writes run in coroutines from
 * the provided context and then update historyState, while loadHistory reads history through Rx
 * and adds the subscription to disposables.
 */
package net.selsadex.fm92.view.fragments.socialSearch

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.di6.Provider
import app.logging.Logger
import app.radio.loader.PagedListLoader
import app.scroll.NoResultsException
import app.scroll.InputTooShortException
import app.settings.BaseViewModel
import app.store.SearchHistoryStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.selsadex.fm92.db.entity.SearchCategory
import net.selsadex.fm92.db.entity.SearchHistoryData

class SocialSearchViewModel(
    private val searchUseCase: PagedListLoader,
    private val coroutineContext: Provider,
    private val searchHistoryRepo: SearchHistoryStore
) : BaseViewModel() {

    private val searchResults = MutableLiveData<SearchResult>()
    private val uiState = MutableLiveData<SearchState>()
    private val queryState = MutableLiveData<SearchAction>()
    private val historyState = MutableLiveData<HistoryState>()

    /**
     * Set only by search after its length check, emptied by clearQuery and resetState; hasQuery
     * reports whether it is non-empty.
     */
    private var currentQuery: String = ""

    fun observeState(lifecycleOwner: LifecycleOwner, observer: Observer<SearchState>) {
        uiState.observe(lifecycleOwner, observer)
    }

    /**
     * A null observer is ignored, so nothing is registered; removeResultsObserver treats null the
     * same way.
     */
    fun observeResults(lifecycleOwner: LifecycleOwner, observer: Observer<SearchResult>?) {
        observer ?.let {
            searchResults.observe(lifecycleOwner, it)
        }
    }

    fun observeQueryState(lifecycleOwner: LifecycleOwner, observer: Observer<SearchAction>) {
        queryState.observe(lifecycleOwner, observer)
    }

    fun observeHistory(lifecycleOwner: LifecycleOwner, observer: Observer<HistoryState>) {
        historyState.observe(lifecycleOwner, observer)
    }

    fun clearQuery() {
        currentQuery = ""
    }

    fun search(query: String) {
        // Queries shorter than three characters are rejected without searching
        if (query.length < 3) {
            // setValue must run on the main thread, so search has to be called from it.
            searchResults.setValue(SearchResult.Failure(InputTooShortException()))
            return
        }

        // Stored only after the length check, so a rejected short query keeps the previous query
        // for loadSuggestions.
        currentQuery = query

        // The loader is reset before each new query; loadSuggestions calls search on the loader
        // without this reset.
        searchUseCase.reset()
        searchUseCase.search(query, object : PagedListLoader.Listener {
            override fun onSuccess(data: MutableList<Any>) {
                // An empty list becomes a Failure with NoResultsException, and only non-empty
                // results reach saveToHistory, so a query with zero hits is not recorded.
                if (data.isEmpty()) {
                    searchResults.value = SearchResult.Failure(NoResultsException())
                } else {
                    searchResults.value = SearchResult.Success(data)
                    saveToHistory(query)
                }
            }

            override fun onStart() {
                searchResults.value = SearchResult.Completed
            }

            override fun onFailure(ex: Throwable) {
                searchResults.setValue(SearchResult.Failure(ex))
                Logger.forest.error(ex)
            }
        })
    }

    fun getQuery(): String = currentQuery

    fun getCurrentQuery(): String = currentQuery

    fun hasQuery() = currentQuery.isNotEmpty()

    fun removeResultsObserver(observer: Observer<SearchResult>?) {
        observer ?.let {
            searchResults.removeObserver(it)
        }
    }

    sealed class SearchState {
        object Idle : SearchState()
        object Loading : SearchState()
    }

    sealed class SearchResult {
        object Completed : SearchResult()
        class Loaded(val data: List<Any>) : SearchResult()
        class Success(val data: List<Any>) : SearchResult()
        class Failure(val exception: Throwable) : SearchResult()
    }

    fun setState(state: SearchState) {
        uiState.value = state
    }

    fun sendAction(state: SearchAction) {
        queryState.value = state
    }

    fun clearHistory() {
        // Success publishes an empty Loaded list directly instead of reloading; postValue is used
        // because the completion handler may run off the main thread.
        CoroutineScope(coroutineContext.obtain()).launch {
            searchHistoryRepo.clearSearchCategory(
                SearchCategory.SOCIAL_EVENT()
            )
        }.invokeOnCompletion {
            // The cause is null only on normal completion, so a failed or cancelled clear leaves
            // historyState unchanged.
            if (it == null)
                historyState.postValue(HistoryState.Loaded(emptyList()))
        }
    }

    fun addHistoryEntry(data: SearchHistoryData) {
        CoroutineScope(coroutineContext.obtain()).launch {
            searchHistoryRepo.deleteSearch(data)
        }.invokeOnCompletion {
            // History is reloaded only when the delete finished without an exception.
            if (it == null) {
                loadHistory()
            }
        }
    }

    fun resetState() {
        setState(SearchState.Idle)
        // Views get Idle, then the ClearQuery action, and only then is currentQuery emptied.
        sendAction(SearchAction.ClearQuery)
        clearQuery()
    }

    sealed class SearchAction {
        class QueryChanged(val query: String) : SearchAction()
        object ClearQuery : SearchAction()
        object Submit : SearchAction()
    }

    sealed class HistoryState {
        object Loading : HistoryState()
        class Loaded(val data: List<Any>) : HistoryState()
        class Failed(private val exception: Throwable) : HistoryState()
    }

    private fun saveToHistory(query: String) {
        CoroutineScope(coroutineContext.obtain()).launch {
            // No completion handler is attached, so historyState is not refreshed after the
            // insert.
            searchHistoryRepo.insertSearch(SearchHistoryData(query, SearchCategory.SOCIAL_EVENT()))
        }
    }

    fun loadSuggestions() {
        searchUseCase.search(currentQuery, object : PagedListLoader.Listener {
            override fun onSuccess(data: MutableList<Any>) {
                // Loaded keeps these results apart from the Success emitted by search, and
                // emptiness is not checked, so an empty list yields Loaded with no items.
                searchResults.value = SearchResult.Loaded(data)
            }

            override fun onStart() {
                searchResults.value = SearchResult.Completed
            }

            override fun onFailure(ex: Throwable) {
                searchResults.setValue(SearchResult.Failure(ex))
                Logger.forest.error(ex)
            }
        })
    }

    fun loadHistory() {
        // Loading is posted because loadHistory can run from a coroutine completion handler, as in
        // addHistoryEntry; results are observed on the main thread and assigned with value.
        historyState.postValue(HistoryState.Loading)
        disposables.add(
            searchHistoryRepo.getSearchCategory(SearchCategory.SOCIAL_EVENT())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    historyState.value = HistoryState.Loaded(list)
                }, {
                    historyState.value = HistoryState.Failed(it)
                })
        )
    }
}
