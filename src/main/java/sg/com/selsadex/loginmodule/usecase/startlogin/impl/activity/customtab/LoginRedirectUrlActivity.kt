/*
 * Activity that runs a web login and hands its outcome to the callback given to start. The
 * callback, request and expected state are kept in companion fields, so they outlive a recreated
 * activity in the same process, while the saved-state bundle keeps the page flag and the state. On
 * a fresh launch the view model reads the intent extras and either opens the login page or shows
 * the biometric prompt. When the page redirects back, the state query parameter is checked and the
 * full redirect URI is passed to the view model. Every outcome goes through deliver, which calls
 * the callback at most once and finishes the activity.
 */
package sg.com.selsadex.loginmodule.usecase.startlogin.impl.activity.customtab

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.biometric.BiometricPrompt
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.login.ui.LoginCommand
import app.login.ui.LoginEvent
import app.login.ui.LoginResult
import app.login4.WebLoginController
import app.network2.LoginServerConfig
import oauth.OAuthLoginConfig
import sg.com.selsadex.network.model.login.OAuthLoginRequest
import java.util.UUID

/**
 * The web login. Opens the login page (OAuthLoginConfig.loginUrl) in a Custom Tab; the page sends
 * the browser back to the request's redirect URI with "code", which reaches this activity (its
 * intent filter matches the redirect URI). LoginViewModel trades the code for a session, and the
 * caller of [start] gets a LoginResult once. Closing the page without a redirect is a Failure.
 */
class LoginRedirectUrlActivity : FragmentActivity() {

    private val loginController: WebLoginController by lazy(LoginRedirectDependencyResolverThree(this, null, null))
    private val viewModel by lazy(LoginRedirectViewModelProvider(this, null, null, null))

    /**
     * pageOpened is set once the Custom Tab is launched; leftForPage is set when this activity
     * stops while the tab is open, so that onResume can tell a return from the tab apart from the
     * first resume.
     */
    private var pageOpened = false
    private var leftForPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the flag so that a recreated activity does not call handleIntentExtras again
        // and open a second login page.
        pageOpened = savedInstanceState?.getBoolean(KEY_PAGE_OPENED) ?: false
        // The companion value wins; the saved bundle only fills in pendingState after the process
        // died and the companion fields started out as null.
        pendingState = pendingState ?: savedInstanceState?.getString(KEY_STATE)
        viewModel.uiState.observe(this) { command ->
            when (command) {
                is LoginCommand.LoginFailedState -> deliver(LoginResult.Failure(command.response.message))
                is LoginCommand.ErrorMessageState -> deliver(LoginResult.Failure(command.errorMsg))
                is LoginCommand.ErrorResourceState -> deliver(LoginResult.Failure(command.resId))
                is LoginCommand.ErrorState -> deliver(LoginResult.Failure(command.errorMsg ?: "Error ${command.errorCode}"))
                is LoginCommand.BiometricEnabledState,
                is LoginCommand.PermissionGranted,
                is LoginCommand.ShowBiometricSetupState -> deliver(LoginResult.Success)
                else -> Unit
            }
        }
        viewModel.navigationEvents.observe(this) { event ->
            when (event) {
                is LoginEvent.NavigateToLoginEvent -> openLoginPage(event.showRegisterPage)
                is LoginEvent.BiometricRequiredEvent -> showBiometricPrompt()
                is LoginEvent.ShowErrorEvent -> deliver(LoginResult.Failure(event.message))
                is LoginEvent.DismissEvent -> deliver(
                    if (loginController.isUserLoggedIn()) LoginResult.Success else LoginResult.Failure("Login dismissed")
                )
            }
        }
        val redirect = intent?.data
        // A redirect in the launch intent is handled straight away; otherwise the first launch,
        // and only the first, asks the view model what to do from the extras.
        when {
            redirect != null -> handleRedirect(redirect)
            !pageOpened -> viewModel.handleIntentExtras(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Runs before onResume, and handleRedirect stores the URI as the intent data, so onResume
        // then sees data and does not report that the user closed the page.
        intent.data?.let { handleRedirect(it) }
    }

    override fun onStop() {
        super.onStop()
        // Stopping while the page is open means the user went to the Custom Tab; the next onResume
        // is the return from it.
        if (pageOpened) leftForPage = true
    }

    /** Back from the login page without a redirect: the user closed it. */
    override fun onResume() {
        super.onResume()
        // Example: the page is opened and the tab is closed with no redirect, so onStop sets
        // leftForPage, onResume finds no intent data, and the login fails with "User close".
        if (pageOpened && leftForPage && intent?.data == null) {
            deliver(LoginResult.Failure("User close"))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_PAGE_OPENED, pageOpened)
        outState.putString(KEY_STATE, pendingState)
    }

    private fun request(): OAuthLoginRequest =
        pendingRequest ?: OAuthLoginConfig.current?.loginRequest ?: OAuthLoginRequest()

    private fun handleRedirect(uri: Uri) {
        val expectedState = pendingState
        // A missing expected state, for example once it has been used up or cleared by deliver,
        // fails the same way as a state that differs from the one sent.
        if (expectedState == null || uri.getQueryParameter("state") != expectedState) {
            deliver(LoginResult.Failure("Login state mismatch"))
            return
        }
        // Clears the state before use, so that the same redirect arriving a second time fails the
        // state check.
        pendingState = null
        // Keeps the redirect as this activity's intent, which is what onResume checks.
        setIntent(Intent(intent).setData(uri))
        viewModel.handleOAuthRedirect(uri.toString(), request())
    }

    private fun openLoginPage(register: Boolean) {
        val config = OAuthLoginConfig.current
        val request = request()
        // A fresh random state for each page opening; only a redirect that carries it back is
        // accepted.
        val state = UUID.randomUUID().toString()
        pendingState = state
        // Without a config, the URL is the login server's base URL plus oauth/authorize, and the
        // client id falls back to the request's appName.
        val url = Uri.parse(config?.loginUrl ?: (LoginServerConfig.baseUrl + "oauth/authorize")).buildUpon()
            .appendQueryParameter("client_id", config?.clientId ?: request.appName)
            .appendQueryParameter("redirect_uri", request.redirectUri)
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("state", state)
            .apply { if (register) appendQueryParameter("register", "true") }
            .build()
        // Set before launching, so the onStop that follows the launch already counts as having
        // left for the page.
        pageOpened = true
        CustomTabsIntent.Builder().build().launchUrl(this, url)
    }

    private fun showBiometricPrompt() {
        val prompt = BiometricPrompt(this, ContextCompat.getMainExecutor(this),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) =
                    viewModel.onAuthenticationSucceeded(result)

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) =
                    viewModel.onAuthenticationError(errorCode, errString.toString())

                override fun onAuthenticationFailed() = viewModel.onAuthenticationFailed()
            })
        prompt.authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(title ?: "")
                .setNegativeButtonText(getString(android.R.string.cancel))
                .build()
        )
    }

    private fun deliver(result: LoginResult) {
        // The companion fields are cleared before the callback runs, so a callback that calls
        // start again keeps its new values; a second deliver finds no callback and only finishes.
        val callback = pendingCallback
        pendingCallback = null
        pendingRequest = null
        pendingState = null
        callback?.invoke(result)
        finish()
    }

    companion object {
        private const val KEY_PAGE_OPENED = "login-page-opened"
        private const val KEY_STATE = "login-state"

        /**
         * One pending login at a time: a second start before the first one delivers replaces the
         * first caller's callback and request.
         */
        private var pendingCallback: ((LoginResult) -> Unit)? = null
        private var pendingRequest: OAuthLoginRequest? = null
        private var pendingState: String? = null

        /**
         * Starts the web login for [request]. biometricOnly asks only for the biometric prompt;
         * mode true opens the sign-up page. [callback] is called once, on the main thread.
         */
        fun start(
            activity: ComponentActivity,
            request: OAuthLoginRequest,
            biometricOnly: Boolean,
            mode: Boolean? = null,
            callback: (LoginResult) -> Unit
        ) {
            pendingCallback = callback
            pendingRequest = request
            // The extras are what handleIntentExtras reads to choose between the login page, the
            // sign-up page and the biometric prompt.
            activity.startActivity(
                Intent(activity, LoginRedirectUrlActivity::class.java)
                    .putExtra("request-biometric-auth-only", biometricOnly)
                    .putExtra("show-register-page", mode == true)
            )
        }
    }
}
