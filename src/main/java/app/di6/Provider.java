package app.di6;

import data.DownloadDaoImpl;

public interface Provider {
    /**
     * DefaultProvider implements this by fetching the DAO from ServiceProvider.
     */
    DownloadDaoImpl obtain();
}
