/*
 * Confirm-button handler of createPairDialog: runs the stored action first, then dismisses the
 * LottieDialog received by invoke.
 */
package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ActionHandlerH4 extends Lambda implements Function1 {
	final Function0 action;

	ActionHandlerH4(Function0 action) {
		super(1);
		this.action = action;
	}
	public final void handle(LottieDialog dialog) {
		action.invoke();
		dialog.dismiss();
	}
	@Override
	public Object invoke(Object obj) {
		handle((LottieDialog) obj);
		return Unit.INSTANCE;
	}
}
