/*
 * Dismiss-only singleton for createTimedTextDialog's third button; it holds no state, so one
 * shared INSTANCE serves every dialog.
 */
package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DismissHandlerE3 extends Lambda implements Function1 {
	public static final DismissHandlerE3 INSTANCE = new DismissHandlerE3();

	DismissHandlerE3() {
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
