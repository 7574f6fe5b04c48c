/*
 * ConfirmDialog handler on createPromptDialog's cancel-labelled first button; it runs the captured
 * action, then closes the dialog passed to invoke.
 */
package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ActionHandlerE3 extends Lambda implements Function1 {
	final Function0 action;

	ActionHandlerE3(Function0 action) {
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
