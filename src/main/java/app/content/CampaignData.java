/*
 * Immutable value object for a campaign: its id, title and description, image, web and share
 * links, four long date fields, a vote button label and its station. The constructor rejects null
 * for every reference field, so equals, hashCode and toString can use the fields without null
 * checks. Equality and hashing cover all twelve fields, so two instances built from the same
 * values are equal and hash alike.
 */
package app.content;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignData extends ContentItem {

    private final String campaignId;
    private final String title;
    private final String description;
    private final String imageUrl;
    private final String webUrl;
    private final String shareUrl;
    private final long startDate;
    private final long endDate;
    private final long startDateDisplay;
    private final long endDateDisplay;
    private final String voteButtonText;
    private final StationBasic radioStation;

    /**
     * The id argument is stored as campaignId. The four long dates carry no range check, so any
     * value, including 0 or a negative number, is kept as given.
     */
    public CampaignData(String id, String title, String description, String imageUrl, String webUrl, String shareUrl,
            long startDate, long endDate, long startDateDisplay, long endDateDisplay,
            String voteButtonText, StationBasic radioStation) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(webUrl, "webUrl");
        Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
        Intrinsics.checkNotNullParameter(voteButtonText, "voteButtonText");
        Intrinsics.checkNotNullParameter(radioStation, "radioStation");
        this.campaignId = id;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.webUrl = webUrl;
        this.shareUrl = shareUrl;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startDateDisplay = startDateDisplay;
        this.endDateDisplay = endDateDisplay;
        this.voteButtonText = voteButtonText;
        this.radioStation = radioStation;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getEndDateDisplay() {
        return this.endDateDisplay;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final StationBasic getRadioStation() {
        return this.radioStation;
    }

    public final String getShareUrl() {
        return this.shareUrl;
    }

    public final long getStartDateDisplay() {
        return this.startDateDisplay;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getVoteButtonText() {
        return this.voteButtonText;
    }

    public final String getWebUrl() {
        return this.webUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof rejects null and every other ContentItem subtype, so a campaign never equals
        // a different kind of item.
        if (!(other instanceof CampaignData)) {
            return false;
        }
        CampaignData that = (CampaignData) other;
        // Strings compare by content through Intrinsics.areEqual, in declaration order, and the
        // first differing field ends the comparison with false.
        if (!Intrinsics.areEqual(this.campaignId, that.campaignId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webUrl, that.webUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shareUrl, that.shareUrl)) {
            return false;
        }
        // The long date fields compare by value; a campaign differing only in one timestamp is
        // unequal.
        if (this.startDate != that.startDate) {
            return false;
        }
        if (this.endDate != that.endDate) {
            return false;
        }
        if (this.startDateDisplay != that.startDateDisplay) {
            return false;
        }
        if (this.endDateDisplay != that.endDateDisplay) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voteButtonText, that.voteButtonText)) {
            return false;
        }
        // Station equality is whatever StationBasic.equals defines.
        if (!Intrinsics.areEqual(this.radioStation, that.radioStation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A hash built with the multiplier 31 over the same twelve fields that equals uses, so
        // equal objects hash alike. Int overflow wraps silently, which a hash tolerates.
        int result = this.campaignId.hashCode();
        // Long.hashCode XORs the high and low 32 bits: a startDate of 4294967296 (1 << 32)
        // contributes 1, and 5 contributes 5.
        int result2 = (((((((((((((((((result * 31) + this.title.hashCode()) * 31) + this.description.hashCode()) * 31) + this.imageUrl.hashCode()) * 31) + this.webUrl.hashCode()) * 31) + this.shareUrl.hashCode()) * 31) + Long.hashCode(this.startDate)) * 31) + Long.hashCode(this.endDate)) * 31) + Long.hashCode(this.startDateDisplay)) * 31) + Long.hashCode(this.endDateDisplay);
        return (((result2 * 31) + this.voteButtonText.hashCode()) * 31) + this.radioStation.hashCode();
    }

    @Override
    public String toString() {
        // The label reads id for the campaignId field, matching the constructor parameter name.
        return "CampaignData(id=" + this.campaignId + ", title=" + this.title + ", description=" + this.description + ", imageUrl=" + this.imageUrl + ", webUrl=" + this.webUrl + ", shareUrl=" + this.shareUrl + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", startDateDisplay=" + this.startDateDisplay + ", endDateDisplay=" + this.endDateDisplay + ", voteButtonText=" + this.voteButtonText + ", radioStation=" + this.radioStation + ')';
    }

}
