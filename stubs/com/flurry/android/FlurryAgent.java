/*
 * Stand-in for the Flurry Analytics SDK: it sends nothing. While logging is enabled it writes each
 * call with android.util.Log under the tag "FlurryAgent", so that what the app sent can be read back.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class FlurryAgent {

	private static final String TAG = "FlurryAgent";
	private static final Set<String> sOpenTimedEvents = new HashSet<String>();
	private static boolean sLogEnabled;
	private static String sApiKey;

	private FlurryAgent() {
	}

	public static void setLogEnabled(boolean logEnabled) {
		sLogEnabled = logEnabled;
	}

	public static synchronized void init(Context context, String apiKey) {
		sApiKey = apiKey;
		log("init " + apiKey);
	}

	public static synchronized boolean isSessionActive() {
		return sApiKey != null && !sApiKey.isEmpty();
	}

	public static synchronized FlurryEventRecordStatus logEvent(String eventId, Map<String, String> parameters, boolean timed) {
		if (!isSessionActive()) {
			return FlurryEventRecordStatus.kFlurryEventFailed;
		}
		if (timed) {
			sOpenTimedEvents.add(eventId);
		}
		log("logEvent " + eventId + " " + parameters + (timed ? " timed" : ""));
		return FlurryEventRecordStatus.kFlurryEventRecorded;
	}

	public static synchronized void endTimedEvent(String eventId) {
		if (sOpenTimedEvents.remove(eventId)) {
			log("endTimedEvent " + eventId);
		}
	}

	private static void log(String message) {
		if (sLogEnabled) {
			Log.i(TAG, message);
		}
	}
}
