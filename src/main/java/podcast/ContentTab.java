package podcast;

import android.os.Parcel;
import android.os.Parcelable;

import il.o_2;

public enum ContentTab implements Parcelable {
	Radio,
	Podcast,
	LastPlayedRadio,
	LastPlayedPodcast,
	Downloads,
	Queued,
	Search;

	private static final bl.a_2 entries = bl.b_2.a(values());
	public static final Parcelable.Creator<ContentTab> CREATOR = new SectionCreator();

	public static final class SectionCreator implements Parcelable.Creator<ContentTab> {
		@Override
		public final ContentTab createFromParcel(Parcel parcel) {
			o_2.f(parcel, "parcel");
			// Reads back the name that writeToParcel writes, so renaming a constant makes valueOf
			// throw for parcels that still hold the old name.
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
		o_2.f(parcel, "out");
		parcel.writeString(name());
	}
}
