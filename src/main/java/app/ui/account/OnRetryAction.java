/*
 * Zero-argument callback that holds a ScreenLifecycle and calls pause() on it when invoked. A null
 * lifecycle makes the call do nothing. The screen passes it to loginFooterClickableText.
 */
package app.ui.account;

import kotlin.jvm.internal.Lambda;

import ui.lifecycle.ScreenLifecycle;

import kotlin.Unit;

final class OnRetryAction extends Lambda implements kotlin.jvm.functions.Function0 {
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
        return Unit.INSTANCE;
    }
}
