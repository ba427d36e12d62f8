package com.lge.supportlg.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lge.supportlg.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class NetworkUtils {

	/**
	 * Return whether the device is connected to the internet.
	 */
	public static boolean isConnected(Context context) {
		final ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo netInfo = conn.getActiveNetworkInfo();

		if ((netInfo != null) && netInfo.isConnected()) {
			return true;
		}

		return false;
	}

	/**
	 * Return whether the device has connectivity with the internet by calling
	 * the support website to see the actual network connectivity status
	 * (not just the status of the NetworkInfo)
	 */
	public static Future<Boolean> hasConnectivity(final Context context) {
		// Stays null when isConnected reports no active network, so callers must check before
		// calling get().
		Future<Boolean> future = null;

		if (isConnected(context)) {
			// A new single-thread executor is created on each call and shut down once its check is done.
			final ExecutorService executor = Executors.newSingleThreadExecutor();
			future = executor.submit(new Callable<Boolean>() {
				public Boolean call() {
					Boolean hasConn = false;
					HttpURLConnection urlc = null;
					try {
						URL url = new URL(context.getString(R.string.suporte_url));
						urlc = (HttpURLConnection) url.openConnection();
						// Only the connect step is bounded at 2000 ms; reading the response has no
						// timeout set.
						urlc.setConnectTimeout(2000);
						urlc.connect();

						// Only an HTTP 200 counts as connectivity; redirects or other codes yield
						// false.
						if (urlc.getResponseCode() == HttpURLConnection.HTTP_OK) {
							hasConn = true;
						}
					} catch (MalformedURLException e) {
						hasConn = false;
					} catch (IOException e) {
						hasConn = false;
					} finally {
						if (urlc != null) {
							urlc.disconnect();
						}
					}
					return hasConn;
				}
			});
			executor.shutdown();
		}
		return future;
	}

}
