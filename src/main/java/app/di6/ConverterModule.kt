package app.di6

import org.koin.core.module.Module

/**
 * AppModules.converterModule: no definition the code asks Koin for is left to this block; the
 * block stays so the module list keeps its order.
 */
object ConverterModule : (Module) -> Unit {
    override fun invoke(module: Module) {
    }
}
