/*
 * A zero-argument function that fetches a LoginRedirectStore from the stored component's Koin
 * scope each time it runs. The opt-in covers the internal Koin API used to reach that scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package sg.com.selsadex.loginmodule.usecase.startlogin.impl.activity.customtab

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope as resolveScope
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import redirect.LoginRedirectStore

/*
 * Resolves a LoginRedirectStore from the scope of the given component.
 */
class LoginRedirectDependencyResolverTwo(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<LoginRedirectStore>(0), Function0<LoginRedirectStore> {
    /**
     * The stored qualifier and parameters are passed unchanged, so they pick the definition and
     * feed its constructor.
     */
    override fun invoke(): LoginRedirectStore {
        return callbacks.resolveScope().get(LoginRedirectStore::class, qualifier, parameters)
    }
}
