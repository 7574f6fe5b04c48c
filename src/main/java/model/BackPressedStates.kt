package model

/**
 * What a back press on the main screen means (HomeViewModel.onBackPressed): Initial before any
 * press, Loading after a first press (press again to leave), Idle after a second press within the
 * timeout (leave).
 */
sealed class BackPressedStates {
    object Initial : BackPressedStates()
    object Loading : BackPressedStates()
    object Idle : BackPressedStates()
}
