/*
 * Singleton handler for the lone third button of createTimedMessageDialog: it only dismisses the
 * ConfirmDialog it receives, with no caller callback.
 */
package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DismissHandlerE extends Lambda implements Function1 {
	public static final DismissHandlerE INSTANCE = new DismissHandlerE();

	DismissHandlerE() {
		super(1);
	}
	public final void handle(ConfirmDialog it) {
		it.dismiss();
	}
	@Override
	public Object invoke(Object obj) {
		handle((ConfirmDialog) obj);
		return Unit.INSTANCE;
	}
}
