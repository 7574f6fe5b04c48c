package brirorex

/** What the followed-shows grid shows: loading, the shows loaded so far, or the load error. */
sealed class BriroRexState {
    object Loading : BriroRexState()

    class Loaded(val items: List<Any?>) : BriroRexState()

    class Error(val error: Throwable) : BriroRexState()
}
