/*
 * Koin definition that builds a SocialEventsViewModel on each call from a caller-supplied String
 * and the scope's PagedListLoader; invoke casts Koin's untyped arguments and forwards them to
 * create.
 */
package app.di6;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.radio.loader.PagedListLoader;

import ui.social.events.SocialEventsViewModel;

/**
 * Builds a SocialEventsViewModel from a PagedListLoader and one String parameter.
 */
final class SocialEventsViewModelDefinition extends Lambda implements Function2 {
    public static final SocialEventsViewModelDefinition INSTANCE = new SocialEventsViewModelDefinition();

    SocialEventsViewModelDefinition() {
        super(2);
    }

    public final SocialEventsViewModel create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder arguments) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(arguments, "<name for destructuring parameter 0>");
        // Callers must supply a String as parameter 0. Another type makes the cast throw
        // ClassCastException.
        String it = (String) arguments.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // The String is read first, so a mistyped parameter fails before any scope lookup. No
        // qualifier is given, so the unnamed PagedListLoader definition is used.
        Object obj = scope.get(Reflection.getOrCreateKotlinClass(PagedListLoader.class), null, null);
        // Example: a caller passing parametersOf("abc") gets a view model built with "abc" as its
        // second constructor argument.
        return new SocialEventsViewModel((PagedListLoader) obj, it);
    }

    // Object type erasure
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
