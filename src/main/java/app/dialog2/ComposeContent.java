/*
 * Outer composable content of the login-prompt dialog: it wraps the inner login prompt in
 * StationScreen and passes onConfirm, onCancel and the owning Dialog unchanged to
 * ComposeContentInner.
 */
package app.dialog2;

import android.app.Dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.theme.StationScreenKt;

final class ComposeContent extends Lambda implements Function2 {
	final Function0 onConfirm;
	final Dialog dialog;
	final Function0 onCancel;

	ComposeContent(Function0 onConfirm, Dialog dialog, Function0 onCancel) {
		super(2);
		this.onConfirm = onConfirm;
		this.dialog = dialog;
		this.onCancel = onCancel;
	}
	public void content(Composer composer, int changed) {
		// Compose skip check: when the changed bits masked with 0xb equal 2 and the composer is
		// skipping, the previous output is kept and nothing below recomposes.
		if ((changed & 0xb) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				// The trace key matches the one createComposeDialog gives
				// composableLambdaInstance; start and end are paired only while tracing is on.
				ComposerKt.traceEventStart(1791866795,
						changed,
						-1,
						"net.selsadex.fm92.view.dialogs.DialogFactory.loginPrompt.<anonymous>.<anonymous>.<anonymous> (DialogFactory.kt:446)");
			}
			StationScreenKt.StationScreen(false, ComposableLambdaKt.composableLambda(composer, 432838689, true, new ComposeContentInner(onConfirm, dialog, onCancel)), composer, 48, 1);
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
