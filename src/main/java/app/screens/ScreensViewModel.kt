/*
 * Shows cached items for the social screen and refreshes them after the home config request.
 * loadScreens reads the cache on an IO coroutine, and only when that job completes does it
 * subscribe to the network call. A success reads the cache again, and an error becomes
 * UiState.Error unless cached items are already shown. Observers get results through one LiveData,
 * which is always set on the main thread.
 */
package app.screens

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.analytics.ContentApi
import app.cache.ScreenCacheRepository
import app.content.ContainerItem
import app.logging.Logger
import app.settings.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.selsadex.fm92.db.entity.cache.Screens

class ScreensViewModel(private val networkUseCase: ContentApi, private val screensRepo: ScreenCacheRepository) : BaseViewModel() {
    private val stateLiveData = MutableLiveData<UiState>(UiState.Idle)

    init {
        loadScreens()
    }

    private fun launchLoadScreens() = viewModelScope.launch(Dispatchers.IO) {
        val items = screensRepo.getScreenItems(Screens.SOCIAL.getScreenName())
        // An empty cache posts nothing, so the state stays as it was (Idle at first).
        if (items.isNotEmpty()) {
            viewModelScope.launch(Dispatchers.Main) {
                stateLiveData.value = UiState.Refreshed(items.filterIsInstance<ContainerItem>())
            }
        }
    }

    private fun subscribeToUpdates(): Disposable = networkUseCase.getHomeConfig()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {
                // The config result itself is unused; success only triggers another cache read,
                // without subscribing again.
                launchLoadScreens()
            },
            {
                // Keeps cached content on screen instead of replacing it with an error; the error
                // is logged either way.
                if (stateLiveData.value !is UiState.Refreshed) {
                    stateLiveData.value = UiState.Error(it as Throwable)
                }
                Logger.forest.e(it as Throwable)
            }
    )

    fun loadScreens() {
        // Each call adds one more subscription to disposables.
        launchLoadScreens().invokeOnCompletion { 
            disposables.add(subscribeToUpdates()) 
        }
    }

    fun observeState(lifecycleOwner: LifecycleOwner, observer: Observer<UiState>) = stateLiveData.observe(lifecycleOwner, observer)
}
