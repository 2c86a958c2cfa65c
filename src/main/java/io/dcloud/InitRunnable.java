/*
 * Runs the first stage of an activity's startup: it sets up device paths and image loaders,
 * records a launch event and handles the launch intent, then passes a follow-up task back to the
 * activity.
 */
package io.dcloud;

import android.os.Bundle;

import io.dcloud.common.adapter.util.DeviceInfo;
import io.dcloud.common.adapter.util.Logger;
import io.dcloud.common.util.ImageLoaderUtil;
import io.dcloud.feature.internal.splash.SplashManager;

class InitRunnable implements Runnable {
	final AppActivity2 activity;
	final Bundle bundle;

	InitRunnable(AppActivity2 activity, Bundle bundle) {
		this.activity = activity;
		this.bundle = bundle;
	}

	@Override
	public void run() {
		DeviceInfo.initPath(activity.that);
		ImageLoaderUtil.initImageLoader(activity.that);
		ImageLoaderUtil.initImageLoaderL(activity.that);
		StatisticsHelper.recordEvent(activity, null, "ba_pull", null);
		activity.processIntent(activity.getIntent());
		// Built after processIntent runs, so it takes appId as it stands then; an appId of "abc"
		// gives "Main_Path_abc".
		activity.logTag = "Main_Path_" + activity.appId;
		SplashManager.setPage("Main_App");
		Logger.d(activity.logTag, "onCreate appid=" + activity.appId);
		// Hands the remaining startup work to the activity
		activity.continueInit(new PostInitTask(this));
	}
}
