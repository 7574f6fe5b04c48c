package app.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import android.os.Looper;
import androidx.room.Room;
import app.analytics.ContentApi;
import app.cache.ScreenCacheRepository;
import app.cache.StationCacheRepository;
import app.content.CertificatePin;
import app.content.ListTitleSection;
import app.content.PodcastEpisodeData;
import app.di7.ServiceFactory;
import app.podcast.clips.DownloadClips;
import app.podcast.clips.QueuedClips;
import app.podcast.list2.LoadResult;
import app.podcast.repository.ClipChapterRepository;
import app.podcast.repository.ClipRepository;
import app.podcast.repository.DownloadRepository;
import app.podcast.repository.PodcastSyncer;
import app.podcast.repository.QueueRepository;
import app.podcast.repository.SeriesRepository;
import app.push.PushTokenManager;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.selsadex.fm92.view.fragments.accounts.DefaultAccountsListener;
import net.selsadex.fm92.db.database.AppDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stub.StubServer;

/** J15: the account tab lists the podcasts the listener follows, and its logged-in screen shows them. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensViewModelTest {
    @Test
    public void accountTabListsTheFollowedPodcasts() throws Exception {
        StubServer server = StubServer.start();
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        ScreenCacheRepository screens = new ScreenCacheRepository(db.screenCacheDao());
        ContentApi api = ServiceFactory.INSTANCE.create(server.contentUrl(), List.of(), List.of(), null,
                new StationCacheRepository(db.showFollowLoader()),
                new PodcastSyncer(new SeriesRepository(db.podcastSeriesDao()),
                        new ClipRepository(db.playlistCacheDao(), db.podcastViewedDao()), new ClipChapterRepository(db.cacheWriter())),
                screens, new CertificatePin[0]);
        api.getSocialPost("pod-records").blockingGet();
        ScreensViewModel viewModel = new ScreensViewModel(api, screens, new DownloadClips(new DownloadRepository(db.podcastDownloadDao())),
                new QueuedClips(new QueueRepository(db.podcastQueueDao())), new PushTokenManager(api));
        ListTitleSection followed = null;
        for (int i = 0; i < 300 && followed == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            if (viewModel.getState() instanceof LoadResult.Success) {
                for (Object section : ((LoadResult.Success) viewModel.getState()).getList()) {
                    if (section instanceof ListTitleSection) followed = (ListTitleSection) section;
                }
            }
        }
        assertEquals("Podcasts you follow", followed.getTitle());
        assertEquals("pod-records", ((PodcastEpisodeData) followed.getList().get(0)).getId());

        // The logged-in account screen composes those sections.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent((Function2<Composer, Integer, Unit>) (composer, changed) -> {
            AccountLoggedInScreenKt.AccountLoggedInScreen(viewModel, new DefaultAccountsListener(), composer, 0, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collectTexts(((RootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        assertTrue(texts.toString(), texts.contains("Podcasts you follow"));
        server.stop();
    }

    private static void collectTexts(SemanticsNode node, List<String> texts) {
        List<?> text = (List<?>) SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (Object t : text) texts.add(t.toString());
        }
        for (SemanticsNode child : node.getChildren()) collectTexts(child, texts);
    }
}
