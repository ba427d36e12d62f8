/* Stand-in for the Flurry Analytics SDK: the record statuses that the FlurryAgent stand-in answers. */
package com.flurry.android;

public enum FlurryEventRecordStatus {
	kFlurryEventFailed,
	kFlurryEventRecorded
}
