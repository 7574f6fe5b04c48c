/*
 * Load states: empty, loading, failed with a Throwable, or succeeded with a list.
 */
package app.playlist

sealed class LoadResult {
    object Empty : LoadResult()
    object Loading : LoadResult()
    class Failure(val exception: Throwable) : LoadResult()
    class Success(val list: List<*>) : LoadResult()
}
