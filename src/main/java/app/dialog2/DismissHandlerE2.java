/*
 * Singleton for createTimedNoticeDialog's third button; invoke casts to ConfirmDialog and
 * dismisses it, running nothing else.
 */
package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DismissHandlerE2 extends Lambda implements Function1 {
	public static final DismissHandlerE2 INSTANCE = new DismissHandlerE2();

	DismissHandlerE2() {
		super(1);
	}
	public final void handle(ConfirmDialog dialog) {
		dialog.dismiss();
	}
	@Override
	public Object invoke(Object obj) {
		handle((ConfirmDialog) obj);
		return Unit.INSTANCE;
	}
}
