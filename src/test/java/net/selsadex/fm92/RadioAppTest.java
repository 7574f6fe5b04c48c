package net.selsadex.fm92;

import static org.junit.Assert.assertTrue;

import app.analytics.ContentApi;
import app.media.remote.MediaApiService;
import kotlin.jvm.internal.Reflection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's Application starts Koin, and the content API every screen asks for resolves from it. */
@RunWith(RobolectricTestRunner.class)
public class RadioAppTest {
    @Test
    public void applicationStartsKoinAndTheContentApiResolves() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof RadioApp);
        Object api = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(ContentApi.class), null, null);
        assertTrue(api instanceof MediaApiService);
    }
}
