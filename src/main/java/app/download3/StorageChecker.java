/*
 * Answers whether a target path has room for a download, choosing internal or external free space
 * by the path's prefix. Free space is the available block count times the block size from StatFs.
 * It is read through the long getters on SDK 18 and up and through the int getters below that.
 * External space counts as zero when that storage is not mounted.
 */
package app.download3;

import android.os.Environment;
import android.os.StatFs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;

public final class StorageChecker {

    private final boolean isExternalStorageMounted() {
        // Compares the state against the string value of Environment.MEDIA_MOUNTED.
        return Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted");
    }

    private final long availableSpace(String path)  {
        if (DownloadUtils.instance.sdkVersion() >= 18) {
            return availableSpaceApi18(path);
        }
        return availableSpaceLegacy(path);
    }

    private final long availableSpaceApi18(String path) {
        StatFs statFs = new StatFs(path);
        return statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
    }

    private final long availableSpaceLegacy(String path)  {
        StatFs statFs = new StatFs(path);
        // Each int is widened to long before multiplying, so large volumes do not overflow. For
        // example, 1,000,000 blocks of 4096 bytes is about 4.1e9, which is past the int range.
        return ((long) statFs.getAvailableBlocks()) * ((long) statFs.getBlockSize());
    }

    public final boolean hasSpace(String path, long requiredSpace)  {
        Intrinsics.checkParameterIsNotNull(path, "path");
        File dataDirectory = Environment.getDataDirectory();
        Intrinsics.checkExpressionValueIsNotNull(dataDirectory, "Environment.getDataDirectory()");
        String dataDirectoryPath = dataDirectory.getAbsolutePath();
        Intrinsics.checkExpressionValueIsNotNull(dataDirectoryPath, "Environment.getDataDirectory().absolutePath");
        // Case-sensitive prefix test: any path under the data directory counts as internal, and
        // all other paths are checked against external storage.
        if (StringsKt.startsWith(path, dataDirectoryPath, false)) {
            return requiredSpace <= internalFreeSpace();
        }
        return requiredSpace <= externalFreeSpace();
    }

    public final long internalFreeSpace()  {
        File file = Environment.getDataDirectory();
        Intrinsics.checkExpressionValueIsNotNull(file, "file");
        String path = file.getPath();
        Intrinsics.checkExpressionValueIsNotNull(path, "file.path");
        return availableSpace(path);
    }

    public final long externalFreeSpace()  {
        if (!isExternalStorageMounted()) {
            // Unmounted external storage reports zero, so hasSpace fails there for any positive
            // requirement but still passes a requirement of 0.
            return 0;
        }
        File file = Environment.getExternalStorageDirectory();
        Intrinsics.checkExpressionValueIsNotNull(file, "file");
        String path = file.getPath();
        Intrinsics.checkExpressionValueIsNotNull(path, "file.path");
        return availableSpace(path);
    }
}
