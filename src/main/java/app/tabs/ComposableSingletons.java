/*
 * Builds one shared composable lambda under key -309722019 when the class loads, so every caller
 * reuses the same instance around the empty pager body.
 */
package app.tabs;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    public static Function2 pagerLambda = ComposableLambdaKt.composableLambdaInstance(-309722019, false, ComposableSingletons$PagerLambda.INSTANCE);

    public final Function2 getPagerLambda() {
        return pagerLambda;
    }
}
