/*
 * Models a clip's download state as an int code, plus a progress value for a running transfer,
 * with several classes per code. Identity is class plus code (and progress), so two statuses with
 * the same code but different classes are not equal. fromCode and the shared CREATOR turn a stored
 * code back into one canonical class per state.
 */
package podcast2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Download state of a podcast clip, stored as its code in the download table (d_status). Several
 * names stand for the same state: every class of one state shares its code, and the more specific
 * classes extend the general one (a Completed is a CompletedStatus is a CancelledStatus is a
 * Downloaded). The (..., int mask, DefaultConstructorMarker) constructors are the default-argument
 * forms: a set bit leaves that argument at its default.
 */
public abstract class DownloadStatus implements Parcelable {
    /**
     * These are the stored codes; fromCode maps them back to Queued, Downloading, Completed,
     * Failed and NotDownloaded.
     */
    public static final int NOT_DOWNLOADED = 0;
    public static final int QUEUED = 1;
    public static final int IN_PROGRESS = 2;
    public static final int DOWNLOADED = 3;
    public static final int FAILED = 4;

    public static final Companion Companion = new Companion();

    private final int code;

    DownloadStatus(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
    }

    @Override
    public boolean equals(Object other) {
        // The classes must match: Completed and Filter both hold code 3 but are not equal, and
        // neither are Idle and NotDownloaded.
        return other != null && other.getClass() == getClass() && ((DownloadStatus) other).code == code;
    }

    @Override
    public int hashCode() {
        return 31 * getClass().hashCode() + code;
    }

    @Override
    public String toString() {
        // Prints only the class and code, so Downloading(40) shows as Downloading(2).
        return getClass().getSimpleName() + "(" + code + ")";
    }

    /** Unknown codes read back as NotDownloaded. */
    public static DownloadStatus fromCode(int code) {
        // Each call makes a fresh instance, and an in-progress code comes back with progress 0.
        switch (code) {
            case QUEUED:
                return new Queued();
            case IN_PROGRESS:
                return new Downloading();
            case DOWNLOADED:
                return new Completed();
            case FAILED:
                return new Failed();
            default:
                return new NotDownloaded();
        }
    }

    /**
     * Mirrors the Kotlin companion form DownloadStatus.Companion.fromCode and does nothing but
     * delegate to the static method.
     */
    public static final class Companion {
        private Companion() {
        }

        public DownloadStatus fromCode(int code) {
            return DownloadStatus.fromCode(code);
        }
    }

    /** Every subclass is read back through this creator (Parcel finds it on the superclass). */
    public static final Parcelable.Creator<DownloadStatus> CREATOR = new Parcelable.Creator<DownloadStatus>() {
        @Override
        public DownloadStatus createFromParcel(Parcel source) {
            // Reads the code first. Only code 2 yields an InProgress, and only then is a second
            // int read as the progress. So a Progress(40) comes back as Downloading(40), an Idle
            // as NotDownloaded and a Filter as Completed, and the value read back can differ in
            // class from the one written.
            DownloadStatus status = fromCode(source.readInt());
            return status instanceof InProgress ? new Downloading(source.readInt()) : status;
        }

        @Override
        public DownloadStatus[] newArray(int size) {
            return new DownloadStatus[size];
        }
    };

    /**
     * Picks the default when bit is set in mask: orDefault(7, 3, 2, 0) gives 0, and orDefault(7,
     * 1, 2, 0) gives 7.
     */
    private static int orDefault(int value, int mask, int bit, int def) {
        return (mask & bit) != 0 ? def : value;
    }

    /** Not downloaded (code 0). */
    public static class NotDownloaded extends DownloadStatus {
        public NotDownloaded() {
            this(NOT_DOWNLOADED);
        }

        public NotDownloaded(int code) {
            super(code);
        }

        /**
         * Bit 1 of mask replaces code with 0, so this form with mask 1 equals new NotDownloaded().
         */
        public NotDownloaded(int code, int mask, DefaultConstructorMarker marker) {
            this(orDefault(code, mask, 1, NOT_DOWNLOADED));
        }
    }

    public static final class Idle extends NotDownloaded {
        public Idle() {
            super(NOT_DOWNLOADED);
        }

        public Idle(int code, int mask, DefaultConstructorMarker marker) {
            super(orDefault(code, mask, 1, NOT_DOWNLOADED));
        }
    }

    public static final class DownloadStatusDefault extends NotDownloaded {
        public DownloadStatusDefault() {
            super(NOT_DOWNLOADED);
        }

        public DownloadStatusDefault(int code, int mask, DefaultConstructorMarker marker) {
            super(orDefault(code, mask, 1, NOT_DOWNLOADED));
        }
    }

    /** Waiting in the download queue (code 1). */
    public static class Queued extends DownloadStatus {
        public Queued() {
            super(QUEUED);
        }

        public Queued(int code, int mask, DefaultConstructorMarker marker) {
            super(orDefault(code, mask, 1, QUEUED));
        }
    }

    /** Transfer running (code 2); progress is 0..100. */
    public static class InProgress extends DownloadStatus {
        private final int progress;

        public InProgress(int progress, int code) {
            super(code);
            this.progress = progress;
        }

        public final int getProgress() {
            return progress;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the code and then the progress, the order in which CREATOR reads them.
            super.writeToParcel(dest, flags);
            dest.writeInt(progress);
        }

        @Override
        public boolean equals(Object other) {
            // The cast holds because super.equals has already required the same class.
            return super.equals(other) && progress == ((InProgress) other).progress;
        }

        @Override
        public int hashCode() {
            return 31 * super.hashCode() + progress;
        }
    }

    /**
     * Progress is always 0 here, whichever constructor is used.
     */
    public static final class Started extends InProgress {
        public Started() {
            super(0, IN_PROGRESS);
        }

        public Started(int code, int mask, DefaultConstructorMarker marker) {
            super(0, orDefault(code, mask, 1, IN_PROGRESS));
        }
    }

    public static final class Downloading extends InProgress {
        public Downloading() {
            this(0);
        }

        public Downloading(int progress) {
            super(progress, IN_PROGRESS);
        }

        /**
         * Bit 1 defaults the progress to 0 and bit 2 defaults the code to 2, so with mask 3 this
         * equals new Downloading().
         */
        public Downloading(int progress, int code, int mask, DefaultConstructorMarker marker) {
            super(orDefault(progress, mask, 1, 0), orDefault(code, mask, 2, IN_PROGRESS));
        }
    }

    public static final class Progress extends InProgress {
        public Progress() {
            this(0);
        }

        public Progress(int progress) {
            super(progress, IN_PROGRESS);
        }

        public Progress(int progress, int code, int mask, DefaultConstructorMarker marker) {
            super(orDefault(progress, mask, 1, 0), orDefault(code, mask, 2, IN_PROGRESS));
        }
    }

    /** File on the device (code 3). */
    public static class Downloaded extends DownloadStatus {
        public Downloaded() {
            super(DOWNLOADED);
        }
    }

    /** A finished download (code 3), the name the downloaded list and removeCancelledDownload check. */
    public static class CancelledStatus extends Downloaded {
    }

    public static class CompletedStatus extends CancelledStatus {
    }

    public static final class Completed extends CompletedStatus {
        public Completed() {
        }

        /**
         * Both constructors end in Downloaded's, so the code is always 3, and this form ignores
         * its arguments.
         */
        public Completed(int code, int mask, DefaultConstructorMarker marker) {
        }
    }

    /** The status the list of downloaded clips is queried with. */
    public static final class Filter extends Downloaded {
    }

    /** Transfer failed (code 4). */
    public static class FailedStatus extends DownloadStatus {
        public FailedStatus() {
            super(FAILED);
        }
    }

    public static final class Failed extends FailedStatus {
        public Failed() {
        }

        /**
         * Ignores its arguments; FailedStatus always sets the code to 4.
         */
        public Failed(int code, int mask, DefaultConstructorMarker marker) {
        }
    }
}
