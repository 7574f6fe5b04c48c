/*
 * Handler on createPromptDialog's second button: runs the captured action, then dismisses the
 * ConfirmDialog; an argument of another type fails the cast first.
 */
package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ActionHandlerE4 extends Lambda implements Function1 {
	final Function0 action;

	ActionHandlerE4(Function0 action) {
		super(1);
		this.action = action;
	}
	public final void handle(ConfirmDialog dialog) {
		action.invoke();
		dialog.dismiss();
	}
	@Override
	public Object invoke(Object obj) {
		handle((ConfirmDialog) obj);
		return Unit.INSTANCE;
	}
}
