/*
 * Outcome of a load: an item list, no items, or the thrown failure.
 */
package app.podcast.list2

sealed class LoadResult {
    class Success(val list: List<Any>) : LoadResult()

    object Empty   : LoadResult()

    class Failure(val ex: Throwable) : LoadResult()
}
