/*
 * Singleton registered through setOnCloseListener in createSimpleDialog; like DismissHandlerV, it
 * only dismisses the ImageDialog it receives.
 */
package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DismissHandlerV2 extends Lambda implements Function1 {
	public static final DismissHandlerV2 INSTANCE = new DismissHandlerV2();

	DismissHandlerV2() {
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
