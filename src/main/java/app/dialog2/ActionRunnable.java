/*
 * Function0 that runs the stored action, then dismisses the captured Dialog; ComposeContentInner
 * gives it to the login prompt as the onCancel callback.
 */
package app.dialog2;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ActionRunnable extends Lambda implements Function0 {
	final Function0 action;
	final Dialog dialog;

	ActionRunnable(Function0 action, Dialog dialog) {
		super(0);
		this.action = action;
		this.dialog = dialog;
	}
	public final void run() {
		action.invoke();
		dialog.dismiss();
	}
	@Override
	public Object invoke() {
		run();
		return Unit.INSTANCE;
	}
}
