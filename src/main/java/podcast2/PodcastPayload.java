/*
 * Parcelable value holding four non-null strings: user id, directory path, clip id and series id,
 * the same values PodcastDownloader.download takes. equals, hashCode and toString cover all four
 * fields. CREATOR rebuilds an instance by reading the strings back in the order writeToParcel
 * wrote them.
 */
package podcast2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PodcastPayload implements Parcelable {
  public static final Parcelable.Creator<PodcastPayload> CREATOR = new PayloadCreator();
  private final String userId;
  private final String dirPath;
  private final String omnyId;
  private final String seriesId;

  public PodcastPayload(final String userId, final String dirPath, final String omnyId, final String seriesId) {
    Intrinsics.checkNotNullParameter(userId, "userId");
    Intrinsics.checkNotNullParameter(dirPath, "dirPath");
    Intrinsics.checkNotNullParameter(omnyId, "omnyId");
    Intrinsics.checkNotNullParameter(seriesId, "seriesId");

    this.userId = userId;
    this.dirPath = dirPath;
    this.omnyId = omnyId;
    this.seriesId = seriesId;
  }

  public final String getDirPath() {
    return this.dirPath;
  }

  public final String getOmnyId() {
    return this.omnyId;
  }

  public final String getSeriesId() {
    return this.seriesId;
  }

  public final String getUserId() {
    return this.userId;
  }

  /**
   * Zero, since the parcel holds no file descriptors.
   */
  public int describeContents() {
    return 0;
  }

  /**
   * Equal when it is the same object, or another PodcastPayload whose four fields all match by
   * value.
   */
  public boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof PodcastPayload)) {
        return false;
      } else {
        PodcastPayload payload = (PodcastPayload)other;
        if (!Intrinsics.areEqual(this.userId, payload.userId)) {
          return false;
        } else if (!Intrinsics.areEqual(this.dirPath, payload.dirPath)) {
          return false;
        } else if (!Intrinsics.areEqual(this.omnyId, payload.omnyId)) {
          return false;
        } else if (!Intrinsics.areEqual(this.seriesId, payload.seriesId)) {
          return false;
        } else {
          return true;
        }
      }
    } else {
      return true;
    }
  }

  public int hashCode() {
    // Example with field hashes a, b, c, d: ((a*31 + b)*31 + c)*31 + d, wrapping on int overflow,
    // so equal payloads hash equally.
    return ((this.userId.hashCode() * 31 + this.dirPath.hashCode()) 
      * 31 
      + this.omnyId.hashCode()) 
      * 31 
      + this.seriesId.hashCode();
  }

  public String toString() {
    return "PodcastPayload(userId=" 
      + this.userId 
      + ", dirPath=" 
      + this.dirPath 
      + ", omnyId=" 
      + this.omnyId 
      + ", seriesId=" 
      + this.seriesId 
      + ")";
  }

  /**
   * The write order userId, dirPath, omnyId, seriesId must match the read order in
   * createFromParcel; flags are unused.
   */
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeString(this.userId);
    out.writeString(this.dirPath);
    out.writeString(this.omnyId);
    out.writeString(this.seriesId);
  }

  public static final class PayloadCreator implements Creator {
    public final PodcastPayload createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Arguments are evaluated left to right, so the reads follow the write order; a null string
      // from the parcel fails the constructor's non-null check.
      return new PodcastPayload(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    public final PodcastPayload[] newArray(int size) {
      return new PodcastPayload[size];
    }
  }
}
