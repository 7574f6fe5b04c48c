/*
 * Cancel-button handler for MessageDialog in createTextInputDialog: runs the stored action, then
 * dismisses the dialog passed to invoke.
 */
package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ActionHandlerK2 extends Lambda implements Function1 {
	final Function0 action;

	ActionHandlerK2(Function0 action) {
		super(1);
		this.action = action;
	}
	public final void handle(MessageDialog dialog) {
		action.invoke();
		dialog.dismiss();
	}
	@Override
	public Object invoke(Object obj) {
		handle((MessageDialog) obj);
		return Unit.INSTANCE;
	}
}
