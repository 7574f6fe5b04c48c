/*
 * Decides whether an app update is required, optional or not needed by comparing dotted version
 * strings section by section as integers. checkVersion compares the app version with both the
 * minimum and the latest version, and being older than the minimum takes priority over being older
 * than the latest.
 */
package app.version;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.logging.Logger;

public final class VersionUpdateChecker implements AppUpdateUseCase {

    /**
     * Result of comparing the app version with a target. IS_ERROR covers empty input and
     * non-numeric sections, and checkVersion treats it like equal or newer, so malformed input
     * never forces an update.
     */
    private enum VersionOrder {
        IS_EQUAL,
        IS_OLDER,
        IS_NEWER,
        IS_ERROR
    }

    @Override
    public UpdateResult checkVersion(String appVersion, String minimumVersion, String latestVersion, String linkUrl) {
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(minimumVersion, "minimumVersion");
        Intrinsics.checkNotNullParameter(latestVersion, "latestVersion");
        Intrinsics.checkNotNullParameter(linkUrl, "linkUrl");
        boolean belowMinimum = compareVersions(appVersion, minimumVersion) == VersionOrder.IS_OLDER;
        boolean belowLatest = compareVersions(appVersion, latestVersion) == VersionOrder.IS_OLDER;
        // For example, app 1.2 with minimum 1.3 and latest 2.0 gives Required, app 1.5 with the
        // same bounds gives Optional, and app 2.0 gives None.
        if (belowMinimum) {
            return new UpdateResult.Required(appVersion, latestVersion, linkUrl);
        }
        if (belowLatest) {
            return new UpdateResult.Optional(appVersion, latestVersion, linkUrl);
        }
        return UpdateResult.None.INSTANCE;
    }

    private final VersionOrder compareVersions(String appVersion, String targetVersion) {
        if (!(appVersion.length() == 0) && !(targetVersion.length() == 0)) {
            List currVersionSplit = StringsKt.split(appVersion, new String[]{"."}, false, 0);
            List targetVersionSplit = StringsKt.split(targetVersion, new String[]{"."}, false, 0);
            int size = currVersionSplit.size();
            for (int index = 0; index < size; index++) {
                // The app has more sections than the target and every earlier section matched, so
                // 1.2.1 against 1.2 counts as newer.
                if (index >= targetVersionSplit.size()) {
                    return VersionOrder.IS_NEWER;
                }
                try {
                    String currSectionNumber = (String) currVersionSplit.get(index);
                    // toIntOrNull rejects a non-numeric section before parseInt is reached, so
                    // 1.2-beta against 1.2.0 yields IS_ERROR.
                    if (StringsKt.toIntOrNull(currSectionNumber) == null || StringsKt.toIntOrNull((String) targetVersionSplit.get(index)) == null) {
                        return VersionOrder.IS_ERROR;
                    }
                    int currSection = Integer.parseInt(currSectionNumber);
                    int targetSection = Integer.parseInt((String) targetVersionSplit.get(index));
                    if (currSection != targetSection) {
                        return currSection > targetSection ? VersionOrder.IS_NEWER : VersionOrder.IS_OLDER;
                    }
                } catch (Exception e) {
                    Logger.forest.log("Exception " + e.getMessage());
                    return VersionOrder.IS_ERROR;
                }
            }
            // All shared sections are equal; a target with more sections counts as newer.
            return targetVersionSplit.size() > currVersionSplit.size() ? VersionOrder.IS_OLDER : VersionOrder.IS_EQUAL;
        }
        return VersionOrder.IS_ERROR;
    }
}
