/*
 * An immutable, parcelable record of an event video that also acts as a share target, answering
 * the share URL, title and timestamp getters from its own fields. Instances cross Android
 * component boundaries by writing every field to a Parcel in writeToParcel and reading them back
 * in the same order through CREATOR. equals, hashCode and toString cover all thirteen fields, so
 * two instances built from the same values are interchangeable in maps, sets and list comparisons.
 */
package app.content;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SocialEventVideoData extends ShareTarget implements Parcelable {
    private final String id;
    private final String liveVideoId;
    private final String title;
    private final String description;
    private final long startTime;
    private final String imageUrl;
    /**
     * Serialized inline through its own Parcelable methods, with no null marker, so a station must
     * always be present.
     */
    private final StationBasic radioStation;
    private final String embedHtml;
    private final String videoUrl;
    private final String shareUrl;
    private final String status;
    private final String embedUrl;
    private final String source;

    /**
     * Rebuilds instances from a Parcel. Parcel fields carry no names, so the read order must
     * mirror writeToParcel exactly.
     */
    public static final Parcelable.Creator<SocialEventVideoData> CREATOR = new Parcelable.Creator<SocialEventVideoData>() {
        @Override
        public SocialEventVideoData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, which keeps the reads in parcel order:
            // four strings, the long start time, the image URL, the nested station, then six
            // strings. A null string read back is rejected by the constructor's checks.
            return new SocialEventVideoData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    app.content.StationBasic.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public SocialEventVideoData[] newArray(int size) {
            // Allocates an array of the requested length with every slot null, as the Parcelable
            // contract expects for bulk reads.
            return new SocialEventVideoData[size];
        }
    };

    public SocialEventVideoData(
            String id,
            String liveVideoId,
            String title,
            String description,
            long startTime,
            String imageUrl,
            StationBasic radioStation,
            String embedHtml,
            String videoUrl,
            String shareUrl,
            String status,
            String embedUrl,
            String source
    ) {
        // Every reference argument is checked for null; startTime is a primitive long and needs no
        // check.
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(liveVideoId, "liveVideoId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(radioStation, "radioStation");
        Intrinsics.checkNotNullParameter(embedHtml, "embedHtml");
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(embedUrl, "embedUrl");
        Intrinsics.checkNotNullParameter(source, "source");
        this.id = id;
        this.liveVideoId = liveVideoId;
        this.title = title;
        this.description = description;
        this.startTime = startTime;
        this.imageUrl = imageUrl;
        this.radioStation = radioStation;
        this.embedHtml = embedHtml;
        this.videoUrl = videoUrl;
        this.shareUrl = shareUrl;
        this.status = status;
        this.embedUrl = embedUrl;
        this.source = source;
    }

    @Override
    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * Reports the event's startTime as the share timestamp.
     */
    @Override
    public long getTimestamp() {
        return startTime;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public final String getEmbedHtml() {
        return embedHtml;
    }

    @Override
    public boolean equals(Object other) {
        // Compares all thirteen fields. Intrinsics.areEqual is a null-tolerant equals, and
        // startTime is compared by value. The class is final, so the instanceof test works the
        // same as an exact class check.
        if (this == other) return true;
        if (!(other instanceof SocialEventVideoData)) return false;

        SocialEventVideoData that = (SocialEventVideoData) other;

        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.liveVideoId, that.liveVideoId)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        if (this.startTime != that.startTime) return false;
        if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) return false;
        if (!Intrinsics.areEqual(this.radioStation, that.radioStation)) return false;
        if (!Intrinsics.areEqual(this.embedHtml, that.embedHtml)) return false;
        if (!Intrinsics.areEqual(this.videoUrl, that.videoUrl)) return false;
        if (!Intrinsics.areEqual(this.shareUrl, that.shareUrl)) return false;
        if (!Intrinsics.areEqual(this.status, that.status)) return false;
        if (!Intrinsics.areEqual(this.embedUrl, that.embedUrl)) return false;
        if (!Intrinsics.areEqual(this.source, that.source)) return false;

        return true;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getId() {
        return id;
    }

    public final StationBasic getRadioStation() {
        return radioStation;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes in the same order as equals, using the 31 multiplier, so equal
        // instances hash equally. For example, if id hashes to 1 and liveVideoId to 2, the result
        // after the second step is 31*1+2 = 33. Calling hashCode directly on each field depends on
        // the constructor's non-null checks.
        int result = id.hashCode();
        result = 31 * result + liveVideoId.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + description.hashCode();
        // Long.hashCode folds the high and low 32 bits together with XOR, so large start times
        // still spread across the int range.
        result = 31 * result + Long.hashCode(startTime);
        result = 31 * result + imageUrl.hashCode();
        result = 31 * result + radioStation.hashCode();
        result = 31 * result + embedHtml.hashCode();
        result = 31 * result + videoUrl.hashCode();
        result = 31 * result + shareUrl.hashCode();
        result = 31 * result + status.hashCode();
        result = 31 * result + embedUrl.hashCode();
        result = 31 * result + source.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Renders every field as name=value in declaration order, including the full description
        // and embed HTML.
        return "SocialEventVideoData(" +
                "id=" + this.id +
                ", liveVideoId=" + this.liveVideoId +
                ", title=" + this.title +
                ", description=" + this.description +
                ", startTime=" + this.startTime +
                ", imageUrl=" + this.imageUrl +
                ", radioStation=" + this.radioStation +
                ", embedHtml=" + this.embedHtml +
                ", videoUrl=" + this.videoUrl +
                ", shareUrl=" + this.shareUrl +
                ", status=" + this.status +
                ", embedUrl=" + this.embedUrl +
                ", source=" + this.source +
                ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order must stay in step with createFromParcel. Adding, removing or reordering
        // a field here without the matching change in CREATOR misaligns every later read.
        out.writeString(this.id);
        out.writeString(this.liveVideoId);
        out.writeString(this.title);
        out.writeString(this.description);
        out.writeLong(this.startTime);
        out.writeString(this.imageUrl);
        // The station writes its own fields at this position, and CREATOR reads them back at the
        // same spot with StationBasic.CREATOR.
        this.radioStation.writeToParcel(out, flags);
        out.writeString(this.embedHtml);
        out.writeString(this.videoUrl);
        out.writeString(this.shareUrl);
        out.writeString(this.status);
        out.writeString(this.embedUrl);
        out.writeString(this.source);
    }
}
