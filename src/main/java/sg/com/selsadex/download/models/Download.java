package sg.com.selsadex.download.models;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;

import sg.com.selsadex.download.domains.enums.STATE;

/**
 * A stored download (table `download`). Its id is the request's id unless given.
 */
public final class Download {
    private final Request request;
    private final String id;
    private String namespace;
    private String fileName = "";
    private String tempFileName = "";
    /** Stored in the totalFileSize column; 0 until the response length is known. */
    private long fileSize;
    private long dateCreated;
    private STATE state = STATE.IDLE;

    public Download(Request request, String id) {
        this.request = request;
        this.id = id;
    }

    public Download(Request request) {
        this(request, request.getId());
    }

    /** Default-argument form: bit 2 of mask leaves the id at its default, the request's id. */
    public Download(Request request, String id, int mask, DefaultConstructorMarker marker) {
        this(request, (mask & 2) != 0 ? request.getId() : id);
    }

    public Request getRequest() {
        return request;
    }

    public String getId() {
        return id;
    }

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getTempFileName() {
        return tempFileName;
    }

    public void setTempFileName(String tempFileName) {
        this.tempFileName = tempFileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(long dateCreated) {
        this.dateCreated = dateCreated;
    }

    public STATE getState() {
        return state;
    }

    public void setState(STATE state) {
        this.state = state;
    }

    /** The finished file. */
    public File getFile() {
        return new File(request.getFolderPath(), fileName);
    }

    /** The file written while the transfer runs, renamed onto the finished file when it completes. */
    public File getTempFile() {
        return new File(request.getFolderPath(), tempFileName);
    }
}
