package app.home.lists;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.content.ContactsData;
import app.content.IconData;
import app.content.LogoData;
import app.content.RadioStationResponse;
import app.content.SectionWithId;
import app.content.TritonData;
import app.podcast.util2.ViewIds;
import java.util.ArrayList;
import java.util.List;
import net.selsadex.fm92.model.StationModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J3: the home list shows the live stations as a grid; a tap on a station other than the selected one tells the screen which station to play. */
@RunWith(RobolectricTestRunner.class)
public class HomeAdapterTest {
    @Test
    public void tappingAnotherStationInTheGridPicksIt() {
        Context context = ApplicationProvider.getApplicationContext();
        HomeAdapter adapter = new HomeAdapter();
        List<StationModel> picked = new ArrayList<>();
        adapter.addEventListener(picked::add);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        adapter.setItems(List.of(new SectionWithId("Live radio", List.of(station("1", "One"), station("2", "Two")), "1")));
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1600);

        RecyclerView grid = list.getChildAt(0).findViewById(ViewIds.itemRecyclerView);
        assertEquals(2, grid.getChildCount());
        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick();

        assertEquals(1, picked.size());
        assertEquals("2", picked.get(0).getId());
    }

    private static RadioStationResponse station(String id, String name) {
        return new RadioStationResponse(id, "", name, "", "", "", 0, new LogoData(), new ContactsData(),
                List.of(), new TritonData(), new IconData(), "", List.of());
    }
}
