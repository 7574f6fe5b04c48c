/*
 * Factory-style holder that caches nothing. Each create call passes straight to the inherited get.
 * Closing runs the definition's close callback, if one is set, with null as its argument, since no
 * value is kept to hand over.
 */
package app.di5;

import app.di.key.BeanDefinition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import scope.Scope;

public final class FactoryInstance extends InstanceFactory {

    public FactoryInstance(BeanDefinition beanDefinition) {
        super(beanDefinition);
        Intrinsics.checkNotNullParameter(beanDefinition, "beanDefinition");
    }

    @Override
    public void onClose(Scope scope) {
        Function1 callback = getBeanDefinition().getCallbacks().getOnClose();
        if (callback != null) {
            callback.invoke(null);
        }
    }

    @Override
    public void release() {
    }

    @Override
    public Object create(KoinScopeHolder context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return get(context);
    }
}
