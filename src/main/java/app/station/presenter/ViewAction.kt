package app.station.presenter

import app.content.ShowDataResponse

/**
 * Progress of a show follow/unfollow request on ShowViewModel's action bus: Loading while it runs,
 * Success when the show ends up followed, Published when it ends up not followed, Error when the
 * request failed; AddFollowed/RemoveFollowed ask the listing to add or drop a followed show.
 */
sealed class ViewAction {
    class Loading(val data: ShowDataResponse) : ViewAction()
    class Success(val data: ShowDataResponse) : ViewAction()
    class Published(val data: ShowDataResponse) : ViewAction()
    class Error(val data: Throwable) : ViewAction()
    class AddFollowed(val show: ShowDataResponse) : ViewAction()
    class RemoveFollowed(val show: ShowDataResponse) : ViewAction()
    object Empty : ViewAction()
}
