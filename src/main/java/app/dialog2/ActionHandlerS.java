/*
 * Decline-button handler of createTwoButtonChoiceDialog: runs the stored action, then dismisses
 * the AnimatedDialog; the confirm button uses ReopenHandler instead.
 */
package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ActionHandlerS extends Lambda implements Function1 {
	final Function0 action;

	ActionHandlerS(Function0 action) {
		super(1);
		this.action = action;
	}
	public final void handle(AnimatedDialog dialog) {
		action.invoke();
		dialog.dismiss();
	}
	@Override
	public Object invoke(Object obj) {
		handle((AnimatedDialog) obj);
		return Unit.INSTANCE;
	}
}
