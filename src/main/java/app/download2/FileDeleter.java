/*
 * Deletes the file at the given directory and name if it exists, without reporting whether
 * deletion succeeded.
 */
package app.download2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class FileDeleter {
    public final void deleteFile(String directory, String fileName) {
        Intrinsics.checkParameterIsNotNull(directory, "directory");
        Intrinsics.checkParameterIsNotNull(fileName, "fileName");
        File file = new File(directory, fileName);
        if (file.exists()) {
            file.delete();
        }
    }
}
