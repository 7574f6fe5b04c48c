/*
 * Starts, binds and unbinds a service through a given Context, using one shared stateless
 * instance. startService and unbindService do not pass their failures to the caller; they send
 * them to the app logger instead.
 */
package app.radio.service;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceBinder {
	public static final app.radio.service.ServiceBinder instance = new ServiceBinder();

	private ServiceBinder() {
	}

	public final void bindService(Context context, Intent intent, android.content.ServiceConnection serviceConnection) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(intent, "serviceIntent");
		Intrinsics.checkNotNullParameter(serviceConnection, "serviceConnection");
		// BIND_AUTO_CREATE | BIND_IMPORTANT, plus BIND_INCLUDE_CAPABILITIES from API 30 on
		context.bindService(intent, serviceConnection, Build.VERSION.SDK_INT >= 30 ? 4161 : 65);
	}

	public final Intent startService(Context context, Intent intent) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(intent, "serviceIntent");
		try {
			// Android throws IllegalStateException when the app may not start a service at that
			// moment, for example from the background on newer versions. The exception is logged,
			// and the intent is returned either way.
			context.startService(intent);
		} catch (java.lang.IllegalStateException e) {
			app.logging.Logger.INSTANCE.logException(e);
		}
		return intent;
	}

	public final void unbindService(Context context, ServiceConnection serviceConnection) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(serviceConnection, "serviceConnection");
		try {
			// Unbinding a connection that is not bound throws; any exception here is reduced to
			// its message in the log.
			context.unbindService(serviceConnection);
		} catch (java.lang.Exception e) {
			app.logging.Logger.INSTANCE.logMessage(e.getLocalizedMessage());
		}
	}
}
