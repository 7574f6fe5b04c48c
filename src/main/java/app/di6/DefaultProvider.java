package app.di6;

import data.DownloadDaoImpl;

import kotlinx.coroutines.dispatch.ServiceProvider;

public final class DefaultProvider implements Provider {
    @Override
    public DownloadDaoImpl obtain() {
        // Every call is passed to ServiceProvider.get(); this class keeps no instance.
        return ServiceProvider.get();
    }
}
