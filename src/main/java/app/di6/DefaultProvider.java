package app.di6;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

public final class DefaultProvider implements Provider {
    @Override
    public CoroutineContext obtain() {
        // Every call returns the shared Default dispatcher; this class keeps no instance.
        return Dispatchers.getDefault();
    }
}
