package com.lge.supportlg.utils;

public final class Global {

	/**
	 * This is used to prevent the creation of an instance of the class, which
	 * is consider an use case of utility classes.
	 */
	private Global() {
	}

	/**
	 * Plain HTTP endpoint with a fixed address and port.
	 */
	public static final String CHECK_FOR_UPDATE_WEB_SERVICE_URL = "http://203.0.113.10:15000/versionmanager/app/version";

	/**
	 * Passed to FlurryAgent.init on every initialisation.
	 */
	public static final String FLURRY_API_KEY = "YOUR_FLURRY_API_KEY";

}
