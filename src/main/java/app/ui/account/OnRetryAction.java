package app.ui.account;

import il.q_2;

import ui.lifecycle.ScreenLifecycle;

import uk.w_2;

/**
 * Footer text action; calls pause() on lifecycle and does nothing when lifecycle is null.
 */
final class OnRetryAction extends q_2 implements hl.a_2 {
    final ScreenLifecycle lifecycle;

    OnRetryAction(ScreenLifecycle lifecycle) {
        super(0);
        this.lifecycle = lifecycle;
    }

    public final void perform() {
        ScreenLifecycle screenLifecycle = this.lifecycle;
        if (screenLifecycle != null) {
            screenLifecycle.pause();
        }
    }

    @Override
    public Object invoke() {
        perform();
        return w_2.a;
    }
}
