/*
 * Keeps a static reference to the running application and starts Flurry analytics when the app is
 * created. sendClickToFlurry turns a FlurryMessage into one timed event with a single key/value
 * parameter and ends that event right away.
 */
package com.lge.supportlg.application;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryEventRecordStatus;
import com.lge.supportlg.flurry.FlurryMessage;
import com.lge.supportlg.utils.Global;

import java.util.HashMap;
import java.util.Map;

public final class MainApplication extends Application {

	/**
	 * Set only in onCreate, so getInstance returns null until the application has been created.
	 */
	private static MainApplication sMainApplication;

	public static MainApplication getInstance() {
		return sMainApplication;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		sMainApplication = this;

		FlurryAgent.setLogEnabled(true);
		FlurryAgent.init( this, Global.FLURRY_API_KEY );
	}

    private static void initFlurry(final Context context) {
		FlurryAgent.setLogEnabled(true);
		FlurryAgent.init( context, Global.FLURRY_API_KEY );
	}
	
    public static void sendClickToFlurry(Context context, FlurryMessage flurryMessage) {
        // Flurry is initialized again with the given context before every event is logged.
        initFlurry(context);
        final Map<String, String> messageParams = new HashMap<String, String>();
        messageParams.put(flurryMessage.getMessageKey(), flurryMessage.getMessageValue());
        FlurryEventRecordStatus flurryEventRecordStatus = FlurryAgent.logEvent(flurryMessage.getMessageEvent(), messageParams, true);
        // The log tag holds the session state and the message holds the record status returned by
        // logEvent.
        Log.v("session status: " + FlurryAgent.isSessionActive(), flurryEventRecordStatus + "");
        // The event was logged as timed, so ending it here records only the time between these two
        // calls.
        FlurryAgent.endTimedEvent(flurryMessage.getMessageEvent());
    }

}
