/*
 * Holds the event name plus one parameter key and value that sendClickToFlurry reads to log a
 * Flurry event.
 */
package com.lge.supportlg.flurry;

public final class FlurryMessage {

    private String mMessageKey;
    private String mMessageValue;
    private String mMessageEvent;

    /**
     * Every field starts null, and callers fill each one through its setter before the message is
     * sent.
     */
    public FlurryMessage() {}

    public String getMessageValue() {
        return mMessageValue;
    }

    public String getMessageKey() {
        return mMessageKey;
    }

    public void setMessageKey(String messageKey) {
        mMessageKey = messageKey;
    }

    public void setMessageValue(String messageValue) {
        mMessageValue = messageValue;
    }

    public String getMessageEvent() {
        return mMessageEvent;
    }

    public void setMessageEvent(String messageEvent) {
        mMessageEvent = messageEvent;
    }
}
