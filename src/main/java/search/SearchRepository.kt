package search

import app.analytics.ContentApi
import app.playlist.usecase.PlaylistUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The campaign listing's pages (PlaylistViewModel's use case): each load asks the content API for
 * the next page of campaigns, from page 1; a load while one runs is dropped.
 */
class SearchRepository(private val api: ContentApi) : PlaylistUseCase {
    private var page = 1
    private var request: Disposable? = null

    override fun load(callback: PlaylistUseCase.Callback) {
        if (request?.isDisposed == false) return
        callback.onLoading()
        @Suppress("UNCHECKED_CAST")
        val campaigns = api.getCampaignsPage(page, PAGE_SIZE) as Single<List<*>>
        request = campaigns
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                page++
                callback.onSuccess(list)
            }, { callback.onError(it) })
    }

    override fun reload() {
        request?.dispose()
        page = 1
    }

    private companion object {
        const val PAGE_SIZE = 10
    }
}
