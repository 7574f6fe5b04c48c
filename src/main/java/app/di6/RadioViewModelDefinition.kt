package app.di6

import app.core2.RadioViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The RadioViewModel definition of MainModule: content API, liked tracks, session store, then the
 * station view model (the body SearchViewModelFactory.2.java holds under a name taken twice).
 */
object RadioViewModelDefinition : (Scope, ParametersHolder) -> RadioViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        RadioViewModel(scope.get(), scope.get(), scope.get(), scope.get())
}
