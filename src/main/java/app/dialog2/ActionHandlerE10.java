/*
 * Second-button handler of createTimedConfirmDialog: runs the stored action, then dismisses the
 * ConfirmDialog passed in, returning Unit to fit Kotlin's Function1 shape.
 */
package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ActionHandlerE10 extends Lambda implements Function1 {
	final Function0 action;

	ActionHandlerE10(Function0 action) {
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
