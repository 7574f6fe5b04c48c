/*
 * Checks that the manifest exposes AuthenticatorService for the system's account authenticator
 * action, and that its binder speaks the framework's authenticator interface.
 */
package net.selsadex.fm92.network.accounts;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The system finds the app's account authenticator and binds to it as an authenticator. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticatorServiceTest {
    @Test
    public void systemResolvesAndBindsTheAuthenticator() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("android.accounts.AccountAuthenticator").setPackage(context.getPackageName());
        // Resolution goes through the manifest's intent filter, limited to this package by
        // setPackage.
        assertEquals(AuthenticatorService.class.getName(), context.getPackageManager().resolveService(intent, 0).serviceInfo.name);
        // The interface descriptor identifies the binder the account framework expects from an
        // authenticator.
        assertEquals("android.accounts.IAccountAuthenticator",
                Robolectric.buildService(AuthenticatorService.class, intent).create().get().onBind(intent).getInterfaceDescriptor());
    }
}
