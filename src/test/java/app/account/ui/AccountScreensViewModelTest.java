package app.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import android.os.Looper;
import app.content.ListTitleSection;
import app.content.PodcastEpisodeData;
import app.podcast.clips.DownloadClips;
import app.podcast.clips.QueuedClips;
import app.podcast.list2.LoadResult;
import app.podcast.repository.DownloadRepository;
import app.podcast.repository.QueueRepository;
import app.push.PushTokenManager;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.selsadex.fm92.TestBackend;
import net.selsadex.fm92.view.fragments.accounts.DefaultAccountsListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J15: the account tab lists the podcasts the listener follows, and its logged-in screen shows them. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensViewModelTest {
    @Test
    public void accountTabListsTheFollowedPodcasts() throws Exception {
        try (TestBackend backend = new TestBackend()) {
            backend.api.getSocialPost("pod-records").blockingGet();
            ScreensViewModel viewModel = new ScreensViewModel(backend.api, backend.screens,
                    new DownloadClips(new DownloadRepository(backend.db.podcastDownloadDao())),
                    new QueuedClips(new QueueRepository(backend.db.podcastQueueDao())), new PushTokenManager(backend.api));
            ListTitleSection[] followed = {null};
            TestBackend.await(() -> {
                if (viewModel.getState() instanceof LoadResult.Success) {
                    for (Object section : ((LoadResult.Success) viewModel.getState()).getList()) {
                        if (section instanceof ListTitleSection) followed[0] = (ListTitleSection) section;
                    }
                }
                return followed[0] != null;
            });
            assertEquals("Podcasts you follow", followed[0].getTitle());
            assertEquals("pod-records", ((PodcastEpisodeData) followed[0].getList().get(0)).getId());
            assertComposesTheSections(viewModel);
        }
    }

    private void assertComposesTheSections(ScreensViewModel viewModel) {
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
    }

    private static void collectTexts(SemanticsNode node, List<String> texts) {
        List<?> text = (List<?>) SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (Object t : text) texts.add(t.toString());
        }
        for (SemanticsNode child : node.getChildren()) collectTexts(child, texts);
    }
}
