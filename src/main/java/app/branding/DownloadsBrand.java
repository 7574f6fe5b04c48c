/*
 * Singleton branding for the downloads login screen; its title comes from the download service's
 * class name and its subtitle is a fixed string.
 */
package app.branding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import net.selsadex.fm92.download.service.DownloadService;

public final class DownloadsBrand extends LoginState {

    public static final DownloadsBrand instance = new DownloadsBrand();
    private static final String title;
    private static final String subtitle;

    private DownloadsBrand() {}

    @Override // app.branding.LoginState
    public String getSubtitle2() {
        return subtitle;
    }

    @Override // app.branding.LoginState
    public String getTitle2() {
        return title;
    }

    static {
        // The download service's simple class name serves as the title
        String name = Reflection.getOrCreateKotlinClass(DownloadService.class).getSimpleName();
        // A Kotlin class reports no simple name only when it is anonymous or local, so this check
        // keeps title non-null; a failure here would abort class initialization.
        Intrinsics.checkNotNull(name);
        title = name;
        subtitle = "Northwind Radio Downloads";
    }
}
