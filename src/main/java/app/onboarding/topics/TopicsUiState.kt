package app.onboarding.topics

import app.content.SyviTiaData

/**
 * The topics screen is always in exactly one of these three states: loading the featured topics,
 * showing them, or showing the load error.
 */
sealed class TopicsUiState {
    object Loading : TopicsUiState()
    class Success(val topics: List<SyviTiaData>) : TopicsUiState()
    class Error(val error: Throwable) : TopicsUiState()
}
