/*
 * A zero-argument function that creates or fetches the LoginViewModel through Koin's view model
 * resolution. It uses the activity's ViewModelStore, so calls for the same activity share one
 * instance while that store lives. Dependencies come from the activity's Koin scope. The file opts
 * in to Koin internal API for this.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package sg.com.selsadex.loginmodule.usecase.startlogin.impl.activity.customtab

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope as resolveScope
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import app.login.ui.LoginViewModel
import org.koin.androidx.viewmodel.resolveViewModel as createViewModel

/*
 * Creates the LoginViewModel in the activity's view model store.
 */
class LoginRedirectViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Lambda<LoginViewModel>(0), Function0<LoginViewModel> {
    /**
     * When extrasProducer is null, the activity's default creation extras are used. The producer
     * runs anew on each call.
     */
    override fun invoke(): LoginViewModel {
        return createViewModel(
            vmClass = LoginViewModel::class,
            viewModelStore = activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            scope = activity.resolveScope(),
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
