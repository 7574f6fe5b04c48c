/*
 * Confirm-button handler of createTwoButtonChoiceDialog: given an AnimatedDialog, it runs the
 * caller's onSecond, opens the system app-details settings through the factory, then dismisses the
 * dialog.
 */
package app.dialog2;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReopenHandler extends Lambda implements Function1 {
	final Function0 onSecond;
	final DialogFactory factory;
	final Context context;
	final ActivityResultLauncher<Intent> launcher;

	ReopenHandler(Function0 onSecond,
				  DialogFactory factory,
				  Context context,
				  ActivityResultLauncher<Intent> launcher) {
		super(1);
		this.onSecond = onSecond;
		this.factory = factory;
		this.context = context;
		this.launcher = launcher;
	}
	public final void handle(AnimatedDialog dialog) {
		// The callback runs before the settings screen opens, and an exception from either step
		// skips the dismiss.
		onSecond.invoke();
		DialogFactory.launchAppSettings(factory, context, launcher);
		dialog.dismiss();
	}
	@Override
	public Object invoke(Object obj) {
		handle((AnimatedDialog) obj);
		return Unit.INSTANCE;
	}
}
