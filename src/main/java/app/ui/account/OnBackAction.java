/*
 * Zero-argument callback holding a ScreenLifecycle. When invoked it calls resume() on it, or does
 * nothing if lifecycle is null. The screen passes it to the primary button.
 */
package app.ui.account;

import kotlin.jvm.internal.Lambda;

import ui.lifecycle.ScreenLifecycle;

import kotlin.Unit;

final class OnBackAction extends Lambda implements kotlin.jvm.functions.Function0 {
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
        return Unit.INSTANCE;
    }
}
