/*
 * Holds two coroutine contexts that are built lazily on first access. The primary getter yields
 * Dispatchers.IO and the secondary yields the main-thread dispatcher. Each lazy value comes from a
 * stateless singleton Function0, so repeated calls return the same dispatcher object for the
 * lifetime of this locator.
 */
package app.download3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public class ServiceLocator {
    /**
     * LazyKt.lazy uses synchronized initialization by default, so concurrent first calls still run
     * the factory only once.
     */
    private final Lazy primaryServices = LazyKt.lazy(PrimaryServicesFactory.instance);
    private final Lazy secondaryServices = LazyKt.lazy(SecondaryServicesFactory.instance);

    public CoroutineContext getPrimaryServices() {
        return (CoroutineContext) primaryServices.getValue();
    }

    public CoroutineContext getSecondaryServices() {
        return (CoroutineContext) secondaryServices.getValue();
    }

    static final class PrimaryServicesFactory extends Lambda implements Function0 {
        public static final PrimaryServicesFactory instance = new PrimaryServicesFactory();

        PrimaryServicesFactory() {
            super(0);
        }

        @Override
        public final CoroutineDispatcher invoke() {
            return Dispatchers.getIO();
        }
    }

    static final class SecondaryServicesFactory extends Lambda implements Function0 {
        public static final SecondaryServicesFactory instance = new SecondaryServicesFactory();

        SecondaryServicesFactory() {
            super(0);
        }

        @Override
        public final MainCoroutineDispatcher invoke() {
            return Dispatchers.getMain();
        }
    }
}
