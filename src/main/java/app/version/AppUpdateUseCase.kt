package app.version

/**
 * Checks the running version against the minimum and latest versions the config gives
 * (VersionUpdateChecker). HomeViewModel asks checkUpdate and shows its Status; the observer turns
 * an UpdateState into the update dialog (title = running version, message = latest version).
 */
interface AppUpdateUseCase {

    fun checkVersion(appVersion: String, minimumVersion: String, latestVersion: String, linkUrl: String): UpdateResult

    fun checkUpdate(appVersion: String, minimumVersion: String, latestVersion: String, linkUrl: String): Status =
        when (val result = checkVersion(appVersion, minimumVersion, latestVersion, linkUrl)) {
            is UpdateResult.Required -> UpdateState.UpdateRequired(result.appVersion, result.latestVersion, result.url)
            is UpdateResult.Optional -> UpdateState.UpdateAvailable(result.appVersion, result.latestVersion, result.url)
            UpdateResult.None -> Status.UpToDate
        }

    /**
     * What the observer renders: the two update states; every Status is one too, so the Unknown and
     * UpToDate states reach it as well and are ignored there.
     */
    sealed class UpdateState {
        class UpdateAvailable(val title: String, val message: String, val url: String) : Status()
        class UpdateRequired(val title: String, val message: String, val url: String) : Status()
    }

    /** What checkUpdate gives: Unknown until the config has been read, UpToDate when no update is due, or an update. */
    sealed class Status : UpdateState() {
        object Unknown : Status()
        object UpToDate : Status()
    }
}
