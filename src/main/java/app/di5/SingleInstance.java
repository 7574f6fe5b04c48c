/*
 * Keeps one lazily built value per definition. create runs an initializer under a lock, which
 * fills the instance field from the inherited get only while the field is still null, and then
 * returns the stored value. Later get calls return that stored value directly. onClose hands the
 * value to the definition's close callback and clears the field, so the next create builds a new
 * one. release reaches onClose through the inherited default-argument helper.
 */
package app.di5;

import app.di.key.BeanDefinition;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import platform.PlatformTools;
import scope.Scope;

public final class SingleInstance extends InstanceFactory {

    private Object instance;

    public SingleInstance(BeanDefinition beanDefinition) {
        super(beanDefinition);
        Intrinsics.checkNotNullParameter(beanDefinition, "beanDefinition");
    }

    /**
     * Throws IllegalStateException while the field is null, for example when the inherited get
     * returned null during create.
     */
    private final Object requireInstance() {
        Object value = this.instance;
        if (value == null) {
            throw new IllegalStateException("Single instance created couldn't return value".toString());
        }
        return value;
    }

    @Override
    public Object get(KoinScopeHolder context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Falls back to the inherited get while the field is empty, which is how the initializer
        // itself obtains the value.
        return instance == null ? super.get(context) : requireInstance();
    }

    @Override
    public void onClose(Scope scope) {
        Function1 callback = getBeanDefinition().getCallbacks().getOnClose();
        if (callback != null) {
            callback.invoke(instance);
        }
        // The field is cleared only after the callback runs, so the callback still receives the
        // live value.
        instance = null;
    }

    @Override
    public void release() {
        InstanceFactory.onClose$default(this, null, 1, null);
    }

    @Override
    public Object create(final KoinScopeHolder context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Creates the instance only once, run under the platform lock
        final class InstanceInitializer extends Lambda implements Function0 {
            InstanceInitializer() {
                super(0);
            }

            public final void initialize() {
                if (!SingleInstance.this.hasInstance(context)) {
                    SingleInstance.this.instance = SingleInstance.this.get(context);
                }
            }

            @Override
            public Object invoke() {
                initialize();
                return Unit.INSTANCE;
            }
        }

        InstanceInitializer initializer = new InstanceInitializer();
        // With this object as the lock target, the null check and the assignment happen as one
        // step, so create calls that race build the value once.
        PlatformTools.INSTANCE.runSynchronized(this, initializer);
        return requireInstance();
    }

    public boolean hasInstance(KoinScopeHolder context) {
        return instance != null;
    }
}
