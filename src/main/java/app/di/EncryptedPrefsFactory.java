/*
 * Creates the EncryptedPreferences singleton from the container's Context; the result is cached,
 * so one instance serves every lookup.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import prefs.EncryptedPreferences;

final class EncryptedPrefsFactory extends Lambda implements Function2 {
    public static final EncryptedPrefsFactory instance;

    EncryptedPrefsFactory() {
        super(2);
    }

    public final EncryptedPreferences create(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Needs a Context binding in the container. If this throws, no instance is stored, and the
        // next lookup runs the factory again.
        Context context = (Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new EncryptedPreferences(context);
    }

    @Override
    public Object invoke(Object scope, Object args) {
        return this.create((Scope) scope, (ParametersHolder) args);
    }

    static {
        EncryptedPrefsFactory factory = new EncryptedPrefsFactory();
        instance = factory;
    }
}
