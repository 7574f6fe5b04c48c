/*
 * Builds a module with the given eager flag and lets the declaration function fill it before
 * returning it; the $default variant resolves the flag's default first.
 */
package app.fenrezo;

import functions.Function1;

import internal.Intrinsics;

import module.Module;

public abstract class ModuleFactory {
    public static final Module createModule(boolean startEagerly, Function1 moduleDeclaration) {
        Intrinsics.f(moduleDeclaration, "moduleDeclaration");
        Module moduleDefinition = new Module(startEagerly);
        moduleDeclaration.invoke(moduleDefinition);
        return moduleDefinition;
    }

    public static Module createModule$default(boolean startEagerly, Function1 moduleDeclaration, int mask, Object marker) {
        // bit 0 of the mask selects the default flag
        if ((mask & 1) != 0) {
            // For example, mask 3 with startEagerly true still yields false here; the other bits
            // and the marker are ignored.
            startEagerly = false;
        }
        return createModule(startEagerly, moduleDeclaration);
    }
}
