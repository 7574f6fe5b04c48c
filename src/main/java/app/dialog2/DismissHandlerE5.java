/*
 * Dismiss-only singleton on createWarningDialog's third button; its stateless INSTANCE is shared
 * by every warning dialog built.
 */
package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DismissHandlerE5 extends Lambda implements Function1 {
	public static final DismissHandlerE5 INSTANCE = new DismissHandlerE5();

	DismissHandlerE5() {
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
