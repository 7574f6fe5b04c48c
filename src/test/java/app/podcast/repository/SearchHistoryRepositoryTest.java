/*
 * Exercises the search history repository over an in-memory Room database. Keywords are inserted
 * into two categories and read back per category through keywords, which flattens each result to
 * its keyword strings.
 */
package app.podcast.repository;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;
import java.util.ArrayList;
import java.util.List;
import net.selsadex.fm92.db.database.AppDatabase;
import net.selsadex.fm92.db.entity.SearchCategory;
import net.selsadex.fm92.db.entity.SearchHistoryData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search history keeps each category's searches newest first; a repeated search moves up; clearing one category keeps the other. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryRepositoryTest {
    @Test
    public void historyIsPerCategoryNewestFirst() {
        // The database is in memory and allowed on the main thread, so each run starts empty and
        // the blocking reads below don't trip Room's thread check.
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        SearchHistoryRepository history = new SearchHistoryRepository(db.searchHistoryDao());
        // The two categories come from their numeric codes; the test only needs them to differ.
        SearchCategory podcasts = SearchCategory.Companion.valueOf(1);
        SearchCategory videos = SearchCategory.Companion.valueOf(0);
        history.insertSearch(new SearchHistoryData("kite", podcasts));
        history.insertSearch(new SearchHistoryData("garden", podcasts));
        // Repeating "kite" must move it ahead of "garden" rather than add a second row, which
        // gives kite, garden in the assertion below.
        history.insertSearch(new SearchHistoryData("kite", podcasts));
        history.insertSearch(new SearchHistoryData("live", videos));
        assertEquals(List.of("kite", "garden"), keywords(history, podcasts));
        // Clearing the one category must leave the two keywords of the other untouched.
        history.clearSearchCategory(videos);
        assertEquals(List.of(), keywords(history, videos));
        assertEquals(2, keywords(history, podcasts).size());
        // Closing releases the in-memory database and with it all rows written here.
        db.close();
    }

    private static List<String> keywords(SearchHistoryRepository history, SearchCategory category) {
        List<String> out = new ArrayList<>();
        // blockingGet with an empty-list default returns that default when the source completes
        // without a value, so an empty category yields an empty list.
        for (Object item : (List<?>) history.getSearchCategory(category).blockingGet(List.of())) {
            out.add(((SearchHistoryData) item).getKeyword());
        }
        return out;
    }
}
