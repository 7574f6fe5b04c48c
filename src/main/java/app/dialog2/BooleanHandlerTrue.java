/*
 * Accept-button handler for createBooleanChoiceDialog: passes Boolean.TRUE to the callback, then
 * dismisses the LottieDialog it was given.
 */
package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanHandlerTrue extends Lambda implements Function1 {
	final Function1 callback;

	BooleanHandlerTrue(Function1 callback) {
		super(1);
		this.callback = callback;
	}
	public final void handle(LottieDialog dialog) {
		callback.invoke(Boolean.TRUE);
		dialog.dismiss();
	}
	@Override
	public Object invoke(Object obj) {
		handle((LottieDialog) obj);
		return Unit.INSTANCE;
	}
}
