/*
 * Innermost composable of the login-prompt dialog: renders LoginPrompt with two callbacks that
 * each run a caller action and then dismiss the Dialog built in createComposeDialog.
 */
package app.dialog2;

import android.app.Dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import login.LoginPromptKt;

final class ComposeContentInner extends Lambda implements Function2 {
	final Function0 onConfirm;
	final Dialog dialog;
	final Function0 onCancel;

	ComposeContentInner(Function0 onConfirm, Dialog dialog, Function0 onCancel) {
		super(2);
		this.onConfirm = onConfirm;
		this.dialog = dialog;
		this.onCancel = onCancel;
	}
	public void content(Composer composer, int changed) {
		// Same skip rule as ComposeContent: unchanged parameters plus a skipping composer leave
		// the prior LoginPrompt output in place.
		if ((changed & 0xb) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(432838689,
						changed,
						-1,
						"net.selsadex.fm92.view.dialogs.DialogFactory.loginPrompt.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DialogFactory.kt:447)");
			}
			// Fresh wrappers are made on each run that is not skipped; the first wraps onConfirm,
			// the second onCancel, and both close the dialog after their callback returns.
			LoginPromptKt.LoginPrompt(new ActionAndDismissRunnable(onConfirm, dialog), new ActionRunnable(onCancel, dialog), composer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
	}
	@Override
	public Object invoke(Object obj, Object obj2) {
		content((Composer) obj, ((Number) obj2).intValue());
		return Unit.INSTANCE;
	}
}
