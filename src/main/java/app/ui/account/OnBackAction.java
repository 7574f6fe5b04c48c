package app.ui.account;

import il.q_2;

import ui.lifecycle.ScreenLifecycle;

import uk.w_2;

/**
 * Login button action; calls resume() on lifecycle and does nothing when lifecycle is null.
 */
final class OnBackAction extends q_2 implements hl.a_2 {
    final ScreenLifecycle lifecycle;

    OnBackAction(ScreenLifecycle lifecycle) {
        super(0);
        this.lifecycle = lifecycle;
    }

    public final void perform() {
        ScreenLifecycle screenLifecycle = this.lifecycle;
        if (screenLifecycle != null) {
            screenLifecycle.resume();
        }
    }

    @Override
    public Object invoke() {
        perform();
        return w_2.a;
    }
}
