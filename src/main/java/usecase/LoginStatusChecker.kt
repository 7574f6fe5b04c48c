/*
 * Answers whether a user is signed in by requiring both the web login controller and the stored
 * session to agree, with the check run on the given dispatcher rather than the caller's thread.
 */
package usecase

import app.login4.WebLoginController
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sg.com.selsadex.loginmodule.external.data.BiometricWorker
import sg.com.selsadex.loginmodule.external.data.UserSession

/** Whether a user is signed in; the stored session is read on [dispatcher]. */
class LoginStatusChecker(
    private val biometricWorker: BiometricWorker,
    private val userSession: UserSession,
    private val webLoginController: WebLoginController,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend fun isLoggedIn(): Boolean = withContext(dispatcher) {
        // && short-circuits: when the web controller reports no login, the session is never read.
        webLoginController.isUserLoggedIn() && userSession.isValid()
    }
}
