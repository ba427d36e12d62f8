/*
 * Tests NetworkUtils against a local HTTP server that listens on the host and port of the
 * suporte_url string. The server answers every request with the status held in responseCode and
 * sends no body. Each test sets that code before it calls hasConnectivity. The Robolectric
 * ConnectivityManager starts with an active network, and disconnect removes it.
 */
package com.lge.supportlg.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.net.InetSocketAddress;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilsTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private HttpServer supportSite;
	private int responseCode;

	@Before
	public void startSupportSite() throws Exception {
		final URL url = new URL(context.getString(com.lge.supportlg.R.string.suporte_url));
		// The URL must carry an explicit port. Without one, getPort gives -1 and InetSocketAddress
		// rejects it. A backlog of 0 selects the system default.
		supportSite = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
		supportSite.createContext("/", exchange -> {
			// A length of -1 means that only headers are sent.
			exchange.sendResponseHeaders(responseCode, -1);
			exchange.close();
		});
		supportSite.start();
	}

	@After
	public void stopSupportSite() {
		supportSite.stop(0);
	}

	private void disconnect() {
		Shadows.shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	@Test
	public void isConnectedFollowsTheActiveNetwork() {
		assertTrue(NetworkUtils.isConnected(context));
		disconnect();
		assertFalse(NetworkUtils.isConnected(context));
	}

	@Test
	public void hasConnectivityWhenTheSupportSiteAnswers200() throws Exception {
		responseCode = 200;
		assertTrue(NetworkUtils.hasConnectivity(context).get());
	}

	@Test
	public void hasNoConnectivityOnOtherAnswersNoSiteOrNoNetwork() throws Exception {
		responseCode = 503;
		assertFalse(NetworkUtils.hasConnectivity(context).get());
		// Once the server is stopped, the request finds nothing listening, and the future yields
		// false.
		supportSite.stop(0);
		assertFalse(NetworkUtils.hasConnectivity(context).get());
		disconnect();
		// Without an active network, hasConnectivity returns null rather than a future.
		assertNull(NetworkUtils.hasConnectivity(context));
	}
}
