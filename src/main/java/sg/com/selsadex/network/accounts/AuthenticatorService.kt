/*
 * Android service whose bind call returns the binder of a new AccountAuthenticator built on this
 * service.
 */
package sg.com.selsadex.network.accounts

import android.app.Service
import android.content.Intent
import android.os.IBinder

import authenticator.AccountAuthenticator

class AuthenticatorService : Service() {

    override fun onBind(intent: Intent): IBinder? {
        return AccountAuthenticator(this).iBinder
    }
}
