/*
 * Close-button singleton of createSimpleDialog: casts to ImageDialog and dismisses it, running no
 * caller code.
 */
package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DismissHandlerV extends Lambda implements Function1 {
	public static final DismissHandlerV INSTANCE = new DismissHandlerV();

	DismissHandlerV() {
		super(1);
	}
	public final void handle(ImageDialog it) {
		it.dismiss();
	}
	@Override
	public Object invoke(Object obj) {
		handle((ImageDialog) obj);
		return Unit.INSTANCE;
	}
}
