package app.version

/**
 * Outcome of VersionUpdateChecker.checkVersion: no update, an optional one, or a required one,
 * each update carrying the running and latest versions and the store link.
 */
sealed class UpdateResult {
    object None : UpdateResult()

    class Optional(val appVersion: String, val latestVersion: String, val url: String) : UpdateResult()

    class Required(val appVersion: String, val latestVersion: String, val url: String) : UpdateResult()
}
