/*
 * Handler for createNoticeDialog's dismissLabel button: invokes the stored action, then dismisses
 * the LottieDialog passed to invoke.
 */
package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ActionHandlerH2 extends Lambda implements Function1 {
	final Function0 action;

	ActionHandlerH2(Function0 action) {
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
