/*
 * Holds a composable body that is shared through one instance and emits no content of its own.
 * When run, it only opens and closes a trace event while tracing is active.
 */
package app.tabs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ComposableSingletons$PagerLambda extends Lambda implements Function2 {
    public static final ComposableSingletons$PagerLambda INSTANCE = new ComposableSingletons$PagerLambda();

    ComposableSingletons$PagerLambda() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // A masked value of 2 means no argument changed and no forced run was asked for; only
        // then, and only while the composer is skipping, is the body bypassed with skipToGroupEnd.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-309722019, $changed, -1, "net.selsadex.fm92.view.layouts.ComposableSingletons$HorizontalTabbedPagerContainerKt.lambda-1.<anonymous> (HorizontalTabbedPagerContainer.kt:174)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Adapts the generic two-argument call, whose first argument is the Composer and whose
        // second is the boxed change flags.
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
