package app.di6;

import hl.p_2;

import il.o_2;
import il.q_2;

import app.radio.media.PurchaseViewModel;

/**
 * MainModule registers this under PurchaseViewModel with the Factory kind, despite the class name.
 */
final class SettingsDefinition extends q_2 implements p_2 {
    public static final SettingsDefinition INSTANCE = new SettingsDefinition();

    SettingsDefinition() {
        super(2);
    }

    public final PurchaseViewModel create(mw.a_2 scope, jw.a_2 arguments) {
        o_2.f(scope, "$this$viewModel");
        o_2.f(arguments, "it");
        // Needs no dependencies and does not read arguments.
        return new PurchaseViewModel();
    }

    // Object type erasure
    @Override
    public Object p(Object obj, Object obj2) {
        return create((mw.a_2) obj, (jw.a_2) obj2);
    }
}
