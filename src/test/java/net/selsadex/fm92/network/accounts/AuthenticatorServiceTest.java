package net.selsadex.fm92.network.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J31: the system finds the app's account authenticator and binds to it. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticatorServiceTest {
    @Test
    public void systemResolvesAndBindsTheAuthenticator() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("android.accounts.AccountAuthenticator").setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveService(intent, 0);
        assertEquals(AuthenticatorService.class.getName(), info.serviceInfo.name);
        assertNotNull(Robolectric.buildService(AuthenticatorService.class, intent).create().get().onBind(intent));
    }
}
