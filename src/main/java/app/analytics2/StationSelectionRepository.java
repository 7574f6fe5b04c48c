package app.analytics2;

import app.analytics.SessionStore;
import app.content.RadioStationResponse;
import app.store2.AuthTokenStore;
import app.store2.UserPrefs;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

/**
 * Keeps the selected station id in [radioStationRepo] and orders station lists for display.
 *
 * [getAccessToken] returns the stored value, or "1" when nothing has been stored yet.
 *
 * [getRegion] returns the stored value only when it parses to a positive integer; otherwise
 * null, using [StringsKt.toIntOrNull] so no NumberFormatException is thrown.
 *
 * [filterItems] sorts stations by id and moves those whose id [onBoardingRepo] lists to the top.
 */
public final class StationSelectionRepository implements SessionStore {

    private final UserPrefs onBoardingRepo;
    private final AuthTokenStore radioStationRepo;

    public StationSelectionRepository(UserPrefs onBoardingRepo,
            AuthTokenStore radioStationRepo) {
        this.onBoardingRepo = onBoardingRepo;
        this.radioStationRepo = radioStationRepo;
    }

    @Override
    public String getAccessToken() {
        String token = radioStationRepo.getToken();
        // An empty stored token is reported as "1" rather than an empty string.
        return token.length() == 0 ? "1" : token;
    }

    @Override
    public void setAccessToken(String stationId) {
        radioStationRepo.setToken(stationId);
    }

    @Override
    public String getRegion() {
        // This reads the same stored value as getAccessToken, but an empty value yields null here,
        // not "1". For example, "42" gives "42", "007" gives "7" because it is re-printed from the
        // int, and "0", "-3" or "abc" give null.
        Integer intToken = StringsKt.toIntOrNull(radioStationRepo.getToken());
        if (intToken != null) {
            Integer positive = intToken.intValue() > 0 ? intToken : null;
            if (positive != null) {
                return positive.toString();
            }
        }
        return null;
    }

    @Override
    public List filterItems(List list) {
        // Bookmarks are matched by station id.
        List bookmarked = onBoardingRepo.getBookmarks();
        // Sorting happens before the split, so each group keeps id order. For example, ids 3, 1, 2
        // with bookmark 2 give 2, 1, 3.
        Iterable sortedList = (Iterable) CollectionsKt.sortedWith((Iterable) list, new StationIdComparator());
        ArrayList bookmarkedList = new ArrayList();
        ArrayList otherList = new ArrayList();

        for (Object item : sortedList) {
            if (bookmarked.contains(((RadioStationResponse) item).getId())) {
                bookmarkedList.add(item);
                continue;
            }
            otherList.add(item);
        }

        Pair partition = new Pair(bookmarkedList, otherList);
        List bookmarkedPart = (List) partition.component1();
        List otherPart = (List) partition.component2();
        // The result is the bookmarked stations followed by all others, with no station dropped or
        // repeated.
        return CollectionsKt.plus((Collection) bookmarkedPart, (Iterable) otherPart);
    }
}
