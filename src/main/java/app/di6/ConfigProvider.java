package app.di6;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.CoroutineContext;

/**
 * Implements Provider; SearchViewModelDefinition requests a Provider to build SearchViewModel.
 */
public final class ConfigProvider implements Provider {
    @Override
    public CoroutineContext obtain() {
        return Dispatchers.getIO();
    }
}
