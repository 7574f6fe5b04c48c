package net.selsadex.fm92.network.accounts

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.account.AuthenticatorStub

/**
 * Service that hands out the account authenticator's binder.
 */
class AuthenticatorService : Service() {

    /**
     * Every bind creates a new AuthenticatorStub; the service keeps none.
     */
    override fun onBind(intent: Intent): IBinder {
        val authenticator = AuthenticatorStub(this)
        return authenticator.iBinder
    }
}
