package category

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.analytics.ContentApi
import app.content.ContainerItem
import app.content.ListingResponse
import app.core.MultiObserverLiveData
import app.screens.UiState
import app.settings.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The social event detail's state: loads the event (socialEventId, the video endpoint) from the content API at once and
 * publishes Idle while loading, then Success with its items or Error.
 */
class CategoryViewModel(private val api: ContentApi, private val socialEventId: String) : BaseViewModel() {
    private val state = MultiObserverLiveData<UiState>()

    init {
        load()
    }

    fun load() {
        state.setValue(UiState.Idle)
        disposables.add(
            api.getShowDetails(socialEventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: Any? -> state.setValue(UiState.Success(items(result))) },
                    { e: Any -> state.setValue(UiState.Error(e as Throwable)) })
        )
    }

    fun observe(owner: LifecycleOwner, observer: Observer<in UiState>) {
        state.observe(owner, observer)
    }

    private fun items(result: Any?): List<ContainerItem> = when (result) {
        is ListingResponse -> result.list
        is List<*> -> result.filterIsInstance<ContainerItem>()
        is ContainerItem -> listOf(result)
        else -> emptyList()
    }
}
