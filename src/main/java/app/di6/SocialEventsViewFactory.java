/*
 * Koin factory definition that returns a new SocialEventsFragment, typed as SocialEventsView; it
 * takes nothing from the scope or the parameters.
 */
package app.di6;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.social.events.SocialEventsFragment;
import ui.social.events.SocialEventsView;

final class SocialEventsViewFactory extends Lambda implements Function2 {
    public static final SocialEventsViewFactory INSTANCE = new SocialEventsViewFactory();

    SocialEventsViewFactory() {
        super(2);
    }

    public final SocialEventsView create(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder arguments) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(arguments, "it");
        // A new fragment is built on every call and the definition keeps no reference to it, so
        // the caller that resolves it holds the only reference.
        return new SocialEventsFragment();
    }

    // Object type erasure
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((org.koin.core.scope.Scope) obj, (org.koin.core.parameter.ParametersHolder) obj2);
    }
}
