package app.analytics2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;
import app.content.RadioStationResponse;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import net.selsadex.fm92.data.system.impl.OnBoardingPrefRepoImpl;
import net.selsadex.fm92.data.system.impl.StationInfoPrefRepoImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J2/J3: the stations picked in onboarding lead the station list; the selected station is kept, "1" until one is chosen. */
@RunWith(RobolectricTestRunner.class)
public class StationSelectionRepositoryTest {
    private static RadioStationResponse station(String id) {
        return new Gson().fromJson("{\"id\":\"" + id + "\"}", RadioStationResponse.class);
    }

    @Test
    public void pickedStationsComeFirstAndTheSelectionIsKept() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0);
        OnBoardingPrefRepoImpl onboarding = new OnBoardingPrefRepoImpl(prefs);
        StationSelectionRepository repository = new StationSelectionRepository(onboarding, new StationInfoPrefRepoImpl(prefs));
        onboarding.saveHistory(List.of(station("3")));
        List<String> ids = new ArrayList<>();
        for (Object item : repository.filterItems(List.of(station("2"), station("3"), station("1")))) {
            ids.add(((RadioStationResponse) item).getId());
        }
        assertEquals(List.of("3", "1", "2"), ids);
        assertEquals("1", repository.getAccessToken());
        assertNull(repository.getRegion());
        repository.setAccessToken("12");
        assertEquals("12", repository.getRegion());
    }
}
