/*
 * Lists the content tabs and lets them travel in a Parcel as their constant name: writeToParcel
 * writes name(), and the creator reads it back with valueOf.
 */
package podcast;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public enum ContentTab implements Parcelable {
	Radio,
	Podcast,
	LastPlayedRadio,
	LastPlayedPodcast,
	Downloads,
	Queued,
	Search;

	private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
	public static final Parcelable.Creator<ContentTab> CREATOR = new SectionCreator();

	public static final class SectionCreator implements Parcelable.Creator<ContentTab> {
		@Override
		public final ContentTab createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Reading depends on names, not on order. Renaming a constant breaks parcels written
			// with the old name, and a string that matches no constant makes valueOf throw
			// IllegalArgumentException.
			return ContentTab.valueOf(parcel.readString());
		}

		@Override
		public final ContentTab[] newArray(int i) {
			return new ContentTab[i];
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		Intrinsics.checkNotNullParameter(parcel, "out");
		parcel.writeString(name());
	}
}
