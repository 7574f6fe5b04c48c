/*
 * A zero-argument function that looks up a WebLoginController through the stored component's Koin
 * scope on every invoke. The file opts in to Koin internal API for this scope lookup.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package sg.com.selsadex.loginmodule.usecase.startlogin.impl.activity.customtab

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope as resolveScope
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import app.login4.WebLoginController

/*
 * Resolves a WebLoginController from the scope of the given component.
 */
class LoginRedirectDependencyResolverThree(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<WebLoginController>(0), Function0<WebLoginController> {
    /**
     * Whether repeated calls return one instance depends on how WebLoginController is defined in
     * that scope.
     */
    override fun invoke(): WebLoginController {
        return callbacks.resolveScope().get(WebLoginController::class, qualifier, parameters)
    }
}
