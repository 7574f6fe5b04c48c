/*
 * Saves station 3 as the user's pick, passes stations 2, 3 and 1 to SessionStore.filterItems and
 * checks that the ids come back as 3, 1, 2: the pick first, then the rest by id, whatever order
 * they came in.
 */
package app.analytics2;

import static org.junit.Assert.assertEquals;

import app.analytics.SessionStore;
import app.content.RadioStationResponse;
import app.store2.UserPrefs;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import net.selsadex.fm92.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stations picked in onboarding lead the station list, the rest in id order. */
@RunWith(RobolectricTestRunner.class)
public class StationSelectionRepositoryTest {
    private static RadioStationResponse station(String id) {
        // Gson builds each station from JSON holding only an id, so no other field has to be set.
        return new Gson().fromJson("{\"id\":\"" + id + "\"}", RadioStationResponse.class);
    }

    @Test
    public void pickedStationsComeFirst() {
        TestBackend.koin(UserPrefs.class, null).saveStations(List.of(station("3")));
        List<String> ids = new ArrayList<>();
        // Store and prefs both come from TestBackend.koin; the pick saved above is what
        // filterItems has to put first.
        for (Object item : TestBackend.koin(SessionStore.class, null).filterItems(List.of(station("2"), station("3"), station("1")))) {
            ids.add(((RadioStationResponse) item).getId());
        }
        assertEquals(List.of("3", "1", "2"), ids);
    }
}
