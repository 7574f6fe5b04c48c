package app.station.presenter

import app.content.ShowDataResponse

/**
 * Progress of a show follow/unfollow request on ShowViewModel's action bus: Loading while it runs,
 * Success when the show ends up followed, Published when it ends up not followed, Error when the
 * request failed; AddFollowed/RemoveFollowed ask the listing to add or drop a followed show, which a Success and a
 * Published do.
 */
sealed class ViewAction {
    class Loading(val data: ShowDataResponse) : ViewAction()
    class Success(val data: ShowDataResponse) : AddFollowed(data)
    class Published(val data: ShowDataResponse) : RemoveFollowed(data)
    class Error(val data: Throwable) : ViewAction()
    open class AddFollowed(val show: ShowDataResponse) : ViewAction()
    open class RemoveFollowed(val show: ShowDataResponse) : ViewAction()
    object Empty : ViewAction()
}
