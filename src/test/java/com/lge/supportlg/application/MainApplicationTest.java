/*
 * Checks that the application under test initialises Flurry and that a click reaches Flurry as a
 * single timed event. Each check reads back the messages FlurryAgent wrote to the log, so
 * FlurryAgent logging must be enabled.
 */
package com.lge.supportlg.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lge.supportlg.flurry.FlurryMessage;
import com.lge.supportlg.utils.Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

	/**
	 * Gathers the message text of each entry ShadowLog holds under the "FlurryAgent" tag, oldest
	 * first.
	 */
	private static List<String> flurryLog() {
		final List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FlurryAgent")) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void startsAndInitialisesFlurry() {
		// The cast fails if the manifest's application class is not MainApplication.
		final MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
		assertSame(application, MainApplication.getInstance());
		// FlurryAgent.init logs "init " followed by the key it was given.
		assertTrue(flurryLog().contains("init " + Global.FLURRY_API_KEY));
	}

	@Test
	public void sendClickToFlurryRecordsOneTimedEvent() {
		final FlurryMessage message = new FlurryMessage();
		message.setMessageEvent("support_click");
		message.setMessageKey("button");
		message.setMessageValue("call");
		MainApplication.sendClickToFlurry(MainApplication.getInstance(), message);

		final List<String> log = flurryLog();
		// The map prints as {button=call}. The end line appears only because the event was opened
		// as timed.
		assertEquals("logEvent support_click {button=call} timed", log.get(log.size() - 2));
		assertEquals("endTimedEvent support_click", log.get(log.size() - 1));
		// logEvent returns kFlurryEventRecorded only after init set a non-empty key.
		assertEquals("kFlurryEventRecorded", ShadowLog.getLogsForTag("session status: true").get(0).msg);
	}
}
