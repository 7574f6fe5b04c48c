/*
 * A zero-argument function that looks up a DialogFactory each time it is invoked, through the Koin
 * scope of the stored component. The opt-in allows calls to Koin API that is marked internal.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package sg.com.selsadex.loginmodule.usecase.startlogin.impl.activity.customtab

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope as resolveScope
import app.dialog.DialogFactory
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/*
 * Resolves a DialogFactory from the scope of the given component.
 */
class LoginRedirectDependencyResolverOne(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<DialogFactory>(0), Function0<DialogFactory> {

    /**
     * Nothing is cached, so every call repeats the lookup. A null qualifier selects the
     * unqualified definition.
     */
    override fun invoke(): DialogFactory {
        return callbacks.resolveScope().get(DialogFactory::class, qualifier, parameters)
    }
}
