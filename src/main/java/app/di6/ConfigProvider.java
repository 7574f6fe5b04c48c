package app.di6;

import kotlinx.coroutines.dispatch.x0_2;

import yk.g_2;

/**
 * Implements Provider; SessionViewModelFactory requests a Provider to build SearchViewModel.
 */
public final class ConfigProvider implements Provider {
    @Override
    public g_2 obtain() {
        return x0_2.d();
    }
}
