/*
 * Singleton for createTimedAlertDialog's third button; it just dismisses the ConfirmDialog passed
 * to invoke.
 */
package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DismissHandlerE6 extends Lambda implements Function1 {
	public static final DismissHandlerE6 INSTANCE = new DismissHandlerE6();

	DismissHandlerE6() {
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
