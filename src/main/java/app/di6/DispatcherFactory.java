package app.di6;

import kotlinx.coroutines.dispatch.f0_2;
import kotlinx.coroutines.dispatch.x0_2;

import hl.p_2;

import il.o_2;
import il.q_2;

final class DispatcherFactory extends q_2 implements p_2 {
    public static final DispatcherFactory INSTANCE = new DispatcherFactory();

    DispatcherFactory() {
        super(2);
    }

    /**
     * Returns whatever x0_2.b() gives. The "$this$single" label matches the Singleton kind
     * DispatcherModule registers it with.
     */
    public final f0_2 createDispatcher(mw.a_2 scope, jw.a_2 args) {
        o_2.f(scope, "$this$single");
        o_2.f(args, "it");
        return x0_2.b();
    }

    @Override
    public Object p(Object scope, Object args) {
        return createDispatcher((mw.a_2) scope, (jw.a_2) args);
    }
}
