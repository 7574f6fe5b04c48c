/*
 * Close-button singleton for createIndexedDialog's ConfirmDialog2: it only dismisses, and the
 * caller's onDismiss runs through the dismiss listener instead.
 */
package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DismissHandlerP extends Lambda implements Function1 {
	public static final DismissHandlerP INSTANCE = new DismissHandlerP();

	DismissHandlerP() {
		super(1);
	}
	public final void handle(ConfirmDialog2 dialog) {
		dialog.dismiss();
	}
	@Override
	public Object invoke(Object obj) {
		handle((ConfirmDialog2) obj);
		return Unit.INSTANCE;
	}
}
