/*
 * Chooses the local File that a download request writes to. getFileFor branches on the request's
 * file action. INCREMENT picks a name that is not used on disk or by any incomplete download.
 * Every other action deletes any existing file at the resolved path and reuses that path. Both
 * branches resolve the name through DownloadUtils, which falls back to the URL's last path segment
 * when the request name is blank.
 */
package app.download3;

import app.download.dao.NamespacedDao;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import sg.com.selsadex.download.domains.enums.FILE_ACTION;
import sg.com.selsadex.download.models.Download;
import sg.com.selsadex.download.models.Request;

public final class DownloadFileResolver {
    private final NamespacedDao downloadRepo;

    public DownloadFileResolver(NamespacedDao downloadRepo) {
        Intrinsics.checkParameterIsNotNull(downloadRepo, "downloadRepo");
        this.downloadRepo = downloadRepo;
    }

    private File newDownloadFile(String url, String folderPath, String fileName) throws UnsupportedEncodingException, URISyntaxException {
        // Absolute paths of incomplete downloads are collected here, so two pending downloads are
        // not given the same target even before either file exists.
        HashSet existingPaths = new HashSet();
        for (Download download : (List<Download>) downloadRepo.getIncompleteDownloads()) {
            existingPaths.add(download.getFile().getAbsolutePath());
        }
        return findUniqueFile(existingPaths, folderPath, DownloadUtils.instance.resolveFileName(url, fileName), "", 1);
    }

    // Appends " (index)" to the base name until neither a file nor a pending download uses the path
    private File findUniqueFile(Set existingPaths, String folderPath, String fileName, String baseToUse, int index) {
        File file = new File(folderPath, fileName);
        if (!file.exists() && !existingPaths.contains(file.getAbsolutePath())) {
            return file;
        }
        // Worked example: if song.mp3 exists, index 1 tries "song (1).mp3". If that is taken too,
        // baseToUse "song" is passed on, so index 2 gives "song (2).mp3" and not "song (1)
        // (2).mp3".
        String baseName = baseToUse.length() > 0 ? baseToUse : FilesKt.getNameWithoutExtension(file);
        String extension = FilesKt.getExtension(file);
        String candidateName;
        // With no extension, the suffix ends the name, e.g. "README (1)".
        if (extension.length() == 0) {
            candidateName = baseName + " (" + index + ")";
        } else {
            candidateName = baseName + " (" + index + ")." + extension;
        }
        return findUniqueFile(existingPaths, folderPath, candidateName, baseName, index + 1);
    }

    private File replaceExistingFile(String url, String folderPath, String fileName) throws UnsupportedEncodingException, URISyntaxException {
        String resolvedName = DownloadUtils.instance.resolveFileName(url, fileName);
        File file = new File(folderPath, resolvedName);
        if (file.exists()) {
            // The same File path is returned whether or not a file existed there before.
            file.delete();
        }
        return file;
    }

    public final File getFileFor(Request request) throws UnsupportedEncodingException, URISyntaxException {
        File newDownloadFile;
        Intrinsics.checkParameterIsNotNull(request, "request");
        FILE_ACTION action = request.getFileAction();
        switch (action) {
            case INCREMENT:
                newDownloadFile = newDownloadFile(request.getDownloadUrl(), request.getFolderPath(), request.getFileName());
                break;
            default:
                newDownloadFile = replaceExistingFile(request.getDownloadUrl(), request.getFolderPath(), request.getFileName());
                break;
        }
        return newDownloadFile;
    }
}
