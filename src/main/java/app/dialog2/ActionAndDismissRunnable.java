/*
 * Zero-argument Kotlin function that runs the stored action, then dismisses the stored Dialog;
 * ComposeContentInner passes one as the login prompt's first callback.
 */
package app.dialog2;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ActionAndDismissRunnable extends Lambda implements Function0 {
	final Function0 action;
	final Dialog dialog;

	ActionAndDismissRunnable(Function0 action, Dialog dialog) {
		super(0);
		this.action = action;
		this.dialog = dialog;
	}
	public final void run() {
		// If the action throws, dismiss is never reached and the dialog stays open.
		action.invoke();
		dialog.dismiss();
	}
	@Override
	public Object invoke() {
		run();
		return Unit.INSTANCE;
	}
}
