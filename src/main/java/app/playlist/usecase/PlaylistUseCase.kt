package app.playlist.usecase

/**
 * A paged list source for PlaylistViewModel: each load hands the next page to the callback,
 * reload starts again from the first page.
 */
interface PlaylistUseCase {
    fun load(callback: Callback)

    fun reload()

    interface Callback {
        fun onSuccess(data: List<*>)

        fun onLoading()

        fun onError(ex: Throwable)
    }
}
