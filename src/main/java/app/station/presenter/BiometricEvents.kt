package app.station.presenter

import app.content.ShowDataResponse

/**
 * A view that shows the follow state of shows: ViewActionDispatcher renders each ViewAction as the
 * BiometricState of the same name (Loading: request running; Success: show followed; Published:
 * show no longer followed, drop it; Error: the request failed).
 */
interface BiometricEvents {
    fun render(state: BiometricState) {
    }

    sealed class BiometricState {
        class Loading(val data: ShowDataResponse) : BiometricState()
        class Success(val data: ShowDataResponse) : BiometricState()
        class Published(val data: ShowDataResponse) : BiometricState() {
            /** The show that is no longer followed. */
            val show: ShowDataResponse
                get() = data
            val item: ShowDataResponse
                get() = data
        }
        class Error(val data: Throwable) : BiometricState() {
            val error: Throwable
                get() = data
        }
    }
}
