package net.selsadex.fm92;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Base of the tests that run the app's own Koin with its clients pointed at a stand-in server
 * (Robolectric runs @BeforeClass before it creates the Application).
 */
public abstract class AppBackendTest {
    @BeforeClass
    public static void serve() throws Exception {
        TestBackend.startForApp();
    }

    @AfterClass
    public static void stop() {
        TestBackend.stopForApp();
    }
}
