package app.di6;

import hl.p_2;

import il.o_2;
import il.q_2;

import category.CategoryView;
import category.CategoryViewImpl;

/**
 * Returns only the CategoryView interface. Callers never see CategoryViewImpl.
 */
final class ReadStateFactory extends q_2 implements p_2 {
    public static final ReadStateFactory INSTANCE = new ReadStateFactory();

    ReadStateFactory() {
        super(2);
    }

    public final CategoryView create(mw.a_2 scope, jw.a_2 arguments) {
        o_2.f(scope, "$this$factory");
        o_2.f(arguments, "it");
        // Every call returns a new instance; this class keeps no state.
        return new CategoryViewImpl();
    }

    // Object type erasure
    @Override
    public Object p(Object obj, Object obj2) {
        return create((mw.a_2) obj, (jw.a_2) obj2);
    }
}
