/*
 * Action-button handler for MessageDialog: it only runs the stored action and, unlike
 * ActionHandlerK2, leaves the dialog showing.
 */
package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ActionHandlerK extends Lambda implements Function1 {
	final Function0 action;

	ActionHandlerK(Function0 action) {
		super(1);
		this.action = action;
	}
	public final void handle(MessageDialog it) {
		action.invoke();
	}
	@Override
	public Object invoke(Object obj) {
		handle((MessageDialog) obj);
		return Unit.INSTANCE;
	}
}
