/*
 * Fills in Android intents that drive the radio service. Each method sets one action from
 * ServiceControls.Radio.Actions and, where needed, attaches station info or a config bundle under
 * a key from ServiceControls.Radio.Extras. Every method changes the intent it is given and returns
 * that same object, so the caller's target component is kept and the result can go straight to a
 * start or bind call.
 */
package app.radio.service;

import kotlin.jvm.internal.Intrinsics;

public final class RadioIntents {
	/**
	 * Single shared instance; the constructor is private and the class holds no state.
	 */
	public static final app.radio.service.RadioIntents instance = new RadioIntents();

	private RadioIntents() {
	}

	public final android.content.Intent pauseRadio(android.content.Intent intent) {
		Intrinsics.checkNotNullParameter(intent, "intent");
		intent.setAction(sg.com.selsadex.internal.radiomodule.model.ServiceControls.Radio.Actions.INSTANCE.getPAUSE_RADIO());
		return intent;
	}

	public final android.content.Intent playRadio(android.content.Intent intent,
			sg.com.selsadex.internal.radiomodule.model.RadioStationInfo radioStationInfo) {
		Intrinsics.checkNotNullParameter(intent, "intent");
		// A null station is allowed: the intent then gets only the play action, and any station
		// extra already on it stays unchanged.
		if (radioStationInfo != null) {
			intent.putExtra(sg.com.selsadex.internal.radiomodule.model.ServiceControls.Radio.Extras.INSTANCE.getSTATION_INFO(),
					radioStationInfo);
		}
		intent.setAction(sg.com.selsadex.internal.radiomodule.model.ServiceControls.Radio.Actions.INSTANCE.getPLAY_RADIO());
		return intent;
	}

	public final android.content.Intent stopService(android.content.Intent intent) {
		Intrinsics.checkNotNullParameter(intent, "intent");
		intent.setAction(sg.com.selsadex.internal.radiomodule.model.ServiceControls.Radio.Actions.INSTANCE.getSTOP_SERVICE());
		return intent;
	}

	public final android.content.Intent switchStation(android.content.Intent intent,
			sg.com.selsadex.internal.radiomodule.model.RadioStationInfo radioStationInfo) {
		Intrinsics.checkNotNullParameter(intent, "intent");
		// Unlike playRadio, switching requires a station, so a null one fails here before the
		// intent is touched.
		Intrinsics.checkNotNullParameter(radioStationInfo, "stationInfo");
		intent.setAction(sg.com.selsadex.internal.radiomodule.model.ServiceControls.Radio.Actions.INSTANCE.getSWITCH_STATION());
		intent.putExtra(sg.com.selsadex.internal.radiomodule.model.ServiceControls.Radio.Extras.INSTANCE.getSTATION_INFO(),
				radioStationInfo);
		return intent;
	}

	public final android.content.Intent updateConfig(android.content.Intent intent, android.os.Bundle bundle) {
		Intrinsics.checkNotNullParameter(intent, "intent");
		Intrinsics.checkNotNullParameter(bundle, "bundle");
		intent.setAction(sg.com.selsadex.internal.radiomodule.model.ServiceControls.Radio.Actions.INSTANCE.getUPDATE_CONFIG());
		intent.putExtra(sg.com.selsadex.internal.radiomodule.model.ServiceControls.Radio.Extras.INSTANCE.getTRITON_CONFIG_BUNDLE(),
				bundle);
		return intent;
	}
}
